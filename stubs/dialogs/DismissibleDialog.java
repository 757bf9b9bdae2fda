// Stand-in: the name under which the key-settings cancel button holds the DialogX dialog it closes
// (com.kongzue.dialogx.interfaces.BaseDialog, whose dialogs have dismiss()).
package dialogs;

public interface DismissibleDialog {
    void dismiss();
}
