// Stand-in: FastBle's runnables under the name the inlined scan body gives them; kind 1 is the scan
// time-out (BleScanner.stopLeScan()).
package bletasks;

import blescan.BleScanner;

public final class BleTask implements Runnable {
    public final int kind;

    public BleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) BleScanner.holder.stopScan();
    }
}
