// Stand-in: the runnable DialogX posts to redraw a shown WaitDialog after its type changed
// (DialogImpl.showTip(type)); hands on to the impl's refresh.
package dialogs;

public final class WaitDialogRefresh implements Runnable {
    public final WaitDialogImpl impl;
    public final int type;
    public final int kind;

    public WaitDialogRefresh(WaitDialogImpl impl, int type, int kind) {
        this.impl = impl;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void run() {
        impl.refresh();
    }
}
