// Stand-in: the name under which the inlined WaitDialog.show body picks the dialog's tip type
// (DialogX WaitDialog.TYPE) by index; the same as types.TipTypes.fromIndex.
package style;

import types.TipTypes;

public final class WaitStyle {
    private WaitStyle() {
    }

    public static TipTypes forType(int index) {
        return TipTypes.fromIndex(index);
    }
}
