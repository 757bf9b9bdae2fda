// Stand-in: the name under which the code calls FastBle's BleManager.cancelScan() (as disconnect());
// it stops the scan that the inlined scan body started (blescan.BleScanner).
package bluetooth;

import blescan.BleScanner;

public final class BleSession {
    public static final BleSession INSTANCE = new BleSession();

    private BleSession() {
    }

    public void disconnect() {
        BleScanner.holder.stopScan();
    }
}
