// Stand-in for FastBle's com.clj.fastble.data.BleDevice (the library is not served): a scanned or
// remote device with its RSSI, advertising record and time stamp.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice mDevice;
    private final int mRssi;
    private final byte[] mScanRecord;
    private final long mTimestampNanos;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        mDevice = device;
        mRssi = rssi;
        mScanRecord = scanRecord;
        mTimestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() { return mDevice; }

    public String getName() { return mDevice == null ? null : mDevice.getName(); }

    public String getMac() { return mDevice == null ? null : mDevice.getAddress(); }

    public String getKey() { return getName() + getMac(); }

    public int getRssi() { return mRssi; }

    public byte[] getScanRecord() { return mScanRecord; }

    public long getTimestampNanos() { return mTimestampNanos; }
}
