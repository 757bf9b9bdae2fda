// Stand-in: the inlined body of DialogX's MessageDialog builder (its fields and refreshUI()) as the
// code fills it; show() makes the real MessageDialog with these values and shows it.
package dialog;


import com.kongzue.dialogx.dialogs.MessageDialog;

import dialogkit.DialogClickListener;
import dialogs.TipDialog;
import style.ColorStyle;
import theme.DialogTheme;

public final class Call2 {
    public boolean cancelable = true;
    public Call2 builder;
    public Integer iconRes;
    /** Background corner radius in px; -1 keeps the theme's. */
    public float width = -1f;
    public CharSequence title;
    public CharSequence message;
    /** The OK button's text style. */
    public ColorStyle style;
    /** Which buttons show; the code only shows OK. */
    public int buttonType;
    public DialogTheme theme = DialogTheme.DEFAULT;
    public CharSequence confirmText;
    public DialogClickListener onConfirm;

    /** The shown dialog, once show() ran. */
    public MessageDialog dialog;

    /** Pushes the fields to the shown dialog (before show() there is nothing to refresh). */
    public void refresh() {
        if (dialog == null) return;
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        if (style != null) dialog.setOkTextInfo(style.toTextInfo());
        if (theme != null && theme.theme != null) dialog.setTheme(theme.theme);
        dialog.setOkButton(confirmText, (d, v) -> {
            if (onConfirm != null) onConfirm.onClick(new TipDialog(d));
            return false;
        });
    }

    public Call2 show() {
        dialog = new MessageDialog(title, message, confirmText);
        if (width >= 0) dialog.setRadius(width);
        refresh();
        dialog.show();
        return this;
    }

}
