// Stand-in: the runnables DialogX posts for a WaitDialog/TipDialog instance: kind 0 refreshUI,
// kind 2 dismiss (WaitDialog.dismiss()).
package dialog;

import dialogs.WaitDialog;

public final class DialogTask implements Runnable {
    public final WaitDialog dialog;
    public final int kind;

    public DialogTask(WaitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            dialog.dismiss();
        } else {
            dialog.refresh();
        }
    }
}
