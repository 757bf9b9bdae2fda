// Stand-in for FastBle's com.clj.fastble.bluetooth.BleBluetooth (the library is not served): one
// connected device, through which single packets are written.
package com.clj.fastble.bluetooth;

import com.clj.fastble.data.BleDevice;

public class BleBluetooth {
    private final BleDevice bleDevice;

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getDevice() { return bleDevice; }

    public BleConnector newBleConnector() { return new BleConnector(this); }
}
