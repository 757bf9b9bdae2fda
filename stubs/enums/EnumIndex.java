// Stand-in: the switch map R8 made for DialogX PopTip's ALIGN in the move runnable: the align value
// is already the index.
package enums;

public final class EnumIndex {
    private EnumIndex() {
    }

    public static int ordinal(int align) {
        return align;
    }
}
