// Stand-in: the runnable DialogX posts after a WaitDialog instance is shown again (kind 0:
// refreshUI); hands on to the instance's refresh.
package dialogs;

public final class WaitDialogTask implements Runnable {
    public final WaitDialog dialog;
    public final int kind;

    public WaitDialogTask(WaitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.refresh();
    }
}
