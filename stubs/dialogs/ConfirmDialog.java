// Stand-in: the name under which the dialog binders hold the DialogX CustomDialog they fill
// (com.kongzue.dialogx.dialogs.CustomDialog); a handle on it whose members hand on to it.
package dialogs;

import app.dialog.ClickOwner;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class ConfirmDialog extends dialogkit.BaseDialog implements ClickOwner, DismissibleDialog {
    public final CustomDialog dialog;

    public ConfirmDialog(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void restartDialog() {
        dialog.restartDialog();
    }

    /** The handle itself is never shown, so it has nothing to shut down. */
    @Override
    protected void shutdown() {
    }

    @Override
    public boolean isCancelable() {
        return dialog.isCancelable();
    }

    @Override
    public String dialogKey() {
        return dialog.dialogKey();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <D extends com.kongzue.dialogx.interfaces.BaseDialog> D show() {
        dialog.show();
        return (D) this;
    }
}
