// Stand-in: the name under which the dialog buttons' listener holds the DialogX dialog it closes
// (com.kongzue.dialogx.interfaces.BaseDialog, whose dialogs have dismiss()); the handles on DialogX
// dialogs (dialogs.ConfirmDialog, ...) are ones.
package app.dialog;

public interface ClickOwner {
    void dismiss();
}
