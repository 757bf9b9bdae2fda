// Stand-in: the name under which the code shows DialogX's PopTip (com.kongzue.dialogx.dialogs.PopTip)
// with a text and an icon; hands on to it.
package dialogs;

import com.kongzue.dialogx.dialogs.PopTip;

public final class TipPopup {
    private final CharSequence text;

    private TipPopup(CharSequence text) {
        this.text = text;
    }

    public static TipPopup of(CharSequence text) {
        return new TipPopup(text);
    }

    public static TipPopup make(CharSequence text) {
        return new TipPopup(text);
    }

    public PopTip show() {
        return PopTip.show(text);
    }

    public PopTip showSuccess() {
        return PopTip.show(text).iconSuccess();
    }

    public PopTip showWarning() {
        return PopTip.show(text).iconWarning();
    }

    public PopTip showError() {
        return PopTip.show(text).iconError();
    }

    public PopTip showInfo() {
        return PopTip.show(text);
    }
}
