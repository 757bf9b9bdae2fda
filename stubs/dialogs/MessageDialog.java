// Stand-in: the name under which the upgrade and factory reset binder holds the DialogX CustomDialog
// it fills (com.kongzue.dialogx.dialogs.CustomDialog); a handle on it whose members hand on to it.
package dialogs;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class MessageDialog extends dialogkit.BaseDialog implements app.dialog.ClickOwner {
    public final CustomDialog dialog;

    public MessageDialog(CustomDialog dialog) {
        this.dialog = dialog;
    }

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
