// Stand-in: the name under which the code receives the dialog in DialogX's button callback
// (dialogkit.DialogClickListener); despite the name it is the inlined builder's MessageDialog
// (dialog.Call2), a DialogX BaseDialog handing on to it.
package dialogs;

import com.kongzue.dialogx.dialogs.MessageDialog;

import dialogkit.BaseDialog;

public final class TipDialog extends BaseDialog {
    public final MessageDialog dialog;

    public TipDialog(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void restartDialog() {
        dialog.restartDialog();
    }

    @Override
    protected void shutdown() {
        dialog.dismiss();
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
        return (D) dialog.show();
    }
}
