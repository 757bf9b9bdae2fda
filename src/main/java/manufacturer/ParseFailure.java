package manufacturer;

import parsing.ParseResult;

/** The advert parser found no M31 manufacturer data; reason says why. */
public final class ParseFailure extends ParseResult {
    public final String reason;

    public ParseFailure(String reason) {
        this.reason = reason;
    }
}
