// Stand-in: another name under which the code shows DialogX's PopTip
// (com.kongzue.dialogx.dialogs.PopTip) with a text and an icon; hands on to it.
package dialog;

import com.kongzue.dialogx.dialogs.PopTip;

public final class TipPopup {
    private final CharSequence text;

    private TipPopup(CharSequence text) {
        this.text = text;
    }

    public static TipPopup make(CharSequence text) {
        return new TipPopup(text);
    }

    public PopTip showSuccess() {
        return PopTip.show(text).iconSuccess();
    }

    public PopTip showInfo() {
        return PopTip.show(text);
    }
}
