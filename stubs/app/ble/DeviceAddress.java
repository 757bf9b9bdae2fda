// Stand-in: the name under which the code reaches FastBle's scanned device, com.clj.fastble.data.BleDevice
// (a stand-in too); it is one, with the RSSI also as the field rssi that the callers read.
package app.ble;

import android.bluetooth.BluetoothDevice;
import com.clj.fastble.data.BleDevice;

public class DeviceAddress extends BleDevice {
    public final int rssi;

    public DeviceAddress(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        super(device, rssi, scanRecord, timestampNanos);
        this.rssi = rssi;
    }

    public DeviceAddress(BleDevice device) {
        this(device.getDevice(), device.getRssi(), device.getScanRecord(), device.getTimestampNanos());
    }
}
