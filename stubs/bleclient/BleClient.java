// Stand-in: the name under which the inlined FastBle scan body reads FastBle's BleManager
// (com.clj.fastble.BleManager, a stand-in too): its scan rule and Bluetooth adapter. attach() takes
// the adapter from the FastBle stand-in once BleManager.init ran.
package bleclient;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.clj.fastble.BleManager;

import blescan.ScanRuleConfig;

public final class BleClient {
    public ScanRuleConfig scanRuleConfig = new ScanRuleConfig();
    public BluetoothAdapter bluetoothAdapter;

    /** BleManager.getInstance().init(app), then the adapter it found. */
    public void attach(Application app) {
        BleManager.getInstance().init(app);
        bluetoothAdapter = BleManager.getInstance().getBluetoothAdapter();
    }
}
