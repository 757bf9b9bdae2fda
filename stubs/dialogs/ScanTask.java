// Stand-in: the R8-merged runnable of DialogX's PopTip; kind 1 is the auto-dismiss step, which
// dismisses the tip.
package dialogs;

public final class ScanTask implements Runnable {
    public final ScanDevice dialog;
    public final int kind;

    public ScanTask(ScanDevice dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            dialog.tip.dismiss();
        }
    }
}
