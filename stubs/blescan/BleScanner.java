// Stand-in: the name under which the code reaches FastBle's BleScanner.getInstance() (its scan state
// and presenter, app.equalizer.ScanStateHolder).
package blescan;

import app.equalizer.ScanStateHolder;

public final class BleScanner {
    public static final ScanStateHolder holder = new ScanStateHolder();

    private BleScanner() {
    }
}
