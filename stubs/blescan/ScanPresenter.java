// Stand-in: FastBle's BleScanPresenter (the LE scan callback) with the fields the inlined
// BleManager.scan body fills: each advertisement goes to the worker handler (N2_2), which makes a
// BleDevice, keeps it once per address and hands it to the callback on the main looper
// (onLeScan for every one, onScanning for a new one); ScanStartedTask reports the start, BleTask(1)
// the time-out.
package blescan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

public final class ScanPresenter implements BluetoothAdapter.LeScanCallback {
    public long timeout;
    public BleScanCallback callback;
    public HandlerThread handlerThread;
    public Handler workHandler;
    public volatile boolean handling;
    public final List<BleDevice> results = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device == null || !handling || workHandler == null) return;
        workHandler.obtainMessage(0, new BleDevice(device, rssi, scanRecord, System.nanoTime())).sendToTarget();
    }

    /** On the worker: FastBle's handleResult. */
    public void handleResult(BleDevice bleDevice) {
        boolean added;
        synchronized (results) {
            added = true;
            for (BleDevice known : results) {
                if (known.getMac().equals(bleDevice.getMac())) {
                    added = false;
                    break;
                }
            }
            if (added) results.add(bleDevice);
        }
        final boolean isNew = added;
        mainHandler.post(() -> {
            BleScanCallback target = callback;
            if (target == null) return;
            target.onLeScan(bleDevice);
            if (isNew) target.onScanning(bleDevice);
        });
    }

    /** FastBle's notifyScanStopped: ends the worker and reports the devices found. */
    public void stopped() {
        handling = false;
        if (handlerThread != null) handlerThread.quit();
        handlerThread = null;
        mainHandler.removeCallbacksAndMessages(null);
        final BleScanCallback target = callback;
        final List<BleDevice> found;
        synchronized (results) {
            found = new ArrayList<>(results);
        }
        if (target != null) mainHandler.post(() -> target.onScanFinished(found));
    }
}
