package parsing;

/**
 * The advert parser's result: manufacturer.ParseSuccess or manufacturer.ParseFailure.
 */
public abstract class ParseResult {
}
