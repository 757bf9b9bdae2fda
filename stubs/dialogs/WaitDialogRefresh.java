// Stand-in: the runnable DialogX posts to redraw a shown WaitDialog after its type changed
// (DialogImpl.showTip(type)); the same task as dialog.ImplTypeTask.
package dialogs;

public final class WaitDialogRefresh extends dialog.ImplTypeTask {
    public WaitDialogRefresh(WaitDialogImpl impl, int type, int kind) {
        super(impl, type, kind);
    }
}
