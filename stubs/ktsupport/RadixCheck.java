// Stand-in: the name under which the code calls kotlin-stdlib's CharsKt.checkRadix (a radix check
// before Integer.toString(n, radix)); the same check: 2..36, else IllegalArgumentException.
package ktsupport;

public final class RadixCheck {
    private RadixCheck() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
