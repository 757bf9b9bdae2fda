// Stand-in: FastBle's BleScanner instance under the name the inlined scan body gives it (same package
// as its caller): the scan state (1 = idle, 2 = scanning) and the presenter, and stopLeScan() as
// stopScan(): the adapter's LE scan stops, the presenter's worker ends and the callback gets
// onScanFinished with the devices found.
package app.equalizer;

import bleclient.BleClientHolder;
import blescan.ScanPresenter;

public final class ScanStateHolder {
    public static final int IDLE = 1;
    public static final int SCANNING = 2;

    public int state = IDLE;
    public Object presenter = new ScanPresenter();

    public synchronized void stopScan() {
        if (state != SCANNING) return;
        ScanPresenter scanPresenter = (ScanPresenter) presenter;
        if (BleClientHolder.instance.bluetoothAdapter != null) {
            BleClientHolder.instance.bluetoothAdapter.stopLeScan(scanPresenter);
        }
        state = IDLE;
        scanPresenter.stopped();
    }
}
