// Stand-in: the name under which the advert parser reads FastBle's BleDevice (com.clj.fastble, a
// stand-in too, through app.ble.DeviceAddress): getAddress() is getMac(), scanRecord the record.
package bluetooth;

import app.ble.DeviceAddress;

public final class BleDevice extends DeviceAddress {
    public final byte[] scanRecord;

    public BleDevice(com.clj.fastble.data.BleDevice device) {
        super(device);
        this.scanRecord = device.getScanRecord();
    }

    public String getAddress() {
        return getMac();
    }
}
