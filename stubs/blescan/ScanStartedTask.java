// Stand-in: the runnable FastBle's BleScanPresenter posts once the scan started or failed to start
// (notifyScanStarted): the callback's onScanStarted(success).
package blescan;

public final class ScanStartedTask implements Runnable {
    public final ScanPresenter presenter;
    public final boolean success;

    public ScanStartedTask(ScanPresenter presenter, boolean success) {
        this.presenter = presenter;
        this.success = success;
    }

    @Override
    public void run() {
        if (presenter.callback != null) presenter.callback.onScanStarted(success);
    }
}
