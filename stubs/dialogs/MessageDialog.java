// Stand-in: the name under which the upgrade and factory reset binder holds the DialogX CustomDialog
// it fills (com.kongzue.dialogx.dialogs.CustomDialog); the same handle as ConfirmDialog.
package dialogs;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class MessageDialog extends ConfirmDialog {
    public MessageDialog(CustomDialog dialog) {
        super(dialog);
    }
}
