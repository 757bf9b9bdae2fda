package connect;

import kotlin.jvm.functions.Function1;

/**
 * The advert parser's hex formatter for joinToString: a byte or an int as two upper-case hex digits
 * ("%02X"). kind only tells the call sites apart.
 */
public final class ByteFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        int number = value instanceof Byte ? ((Byte) value) & 0xff : ((Number) value).intValue();
        return String.format("%02X", number);
    }
}
