// Stand-in: the name under which the code shows a short text tip (DialogX's PopTip,
// com.kongzue.dialogx.dialogs.PopTip); hands on to it.
package dialogs;

import com.kongzue.dialogx.dialogs.PopTip;

public final class ToastHelper {
    private final CharSequence text;

    private ToastHelper(CharSequence text) {
        this.text = text;
    }

    public static ToastHelper make(CharSequence text) {
        return new ToastHelper(text);
    }

    public PopTip show() {
        return PopTip.show(text);
    }
}
