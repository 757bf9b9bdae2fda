// Stand-in: the name under which the find-device screen shows DialogX's PopTip
// (com.kongzue.dialogx.dialogs.PopTip) with a text: make builds it, show() is PopTip's. Hands on to it.
package dialog;

import com.kongzue.dialogx.dialogs.PopTip;

public final class Toasts {
    private Toasts() {}

    public static PopTip make(CharSequence text) {
        return PopTip.build().setMessage(text);
    }
}
