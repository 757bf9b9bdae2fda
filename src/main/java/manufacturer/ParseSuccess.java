package manufacturer;

import parsing.ParseResult;

/** The advert parser found the M31 manufacturer data. */
public final class ParseSuccess extends ParseResult {
    public final ManufacturerData value;

    public ParseSuccess(ManufacturerData value) {
        this.value = value;
    }
}
