// Stand-in: the name under which the code reaches DialogX's WaitDialog.DialogImpl (the shown
// dialog's views); refresh() redraws it with the instance's message and type.
package dialogs;

public final class WaitDialogImpl {
    public final WaitDialog owner;
    public final com.kongzue.dialogx.dialogs.WaitDialog dialog;

    public WaitDialogImpl(WaitDialog owner, com.kongzue.dialogx.dialogs.WaitDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void refresh() {
        owner.refresh();
    }
}
