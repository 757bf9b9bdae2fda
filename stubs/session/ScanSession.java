// Stand-in: FastBle's BleScanPresenter as the advert parser (app.runner.DispatchRunnable kind 19)
// reads it: parent is the BleScanner that holds it, session that scanner's presenter, listener the
// app's scan callback. of(listener) gives a presenter whose scanner holds itself.
package session;

import connect.ScanListener;

public class ScanSession {
    public ScanSession parent;
    public Object session;
    public ScanListener listener;

    public static ScanSession of(ScanListener listener) {
        ScanSession presenter = new ScanSession();
        presenter.listener = listener;
        presenter.parent = presenter;
        presenter.session = presenter;
        return presenter;
    }
}
