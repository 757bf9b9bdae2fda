// Stand-in for FastBle's com.clj.fastble.bluetooth.BleConnector (the library is not served): writes
// one packet to the characteristic chosen with withUUIDString.
package com.clj.fastble.bluetooth;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;

public class BleConnector {
    private final BleBluetooth bleBluetooth;
    private String serviceUuid;
    private String characteristicUuid;

    BleConnector(BleBluetooth bleBluetooth) {
        this.bleBluetooth = bleBluetooth;
    }

    public BleConnector withUUIDString(String serviceUUID, String characteristicUUID) {
        serviceUuid = serviceUUID;
        characteristicUuid = characteristicUUID;
        return this;
    }

    /** One packet: data should fit in 20 bytes. */
    public void writeCharacteristic(byte[] data, BleWriteCallback callback, String uuidWrite) {
        BleManager.getInstance().write(bleBluetooth.getDevice(), serviceUuid, characteristicUuid, data, callback);
    }
}
