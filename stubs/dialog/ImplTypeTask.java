// Stand-in: the runnable DialogX posts to redraw a shown TipDialog or WaitDialog after its type
// changed (DialogImpl.showTip(type)); hands on to the impl's refresh.
package dialog;

import dialogs.WaitDialogImpl;

public class ImplTypeTask implements Runnable {
    public final WaitDialogImpl impl;
    public final int type;
    public final int kind;

    public ImplTypeTask(WaitDialogImpl impl, int type, int kind) {
        this.impl = impl;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void run() {
        impl.refresh();
    }
}
