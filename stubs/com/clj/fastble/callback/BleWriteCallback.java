// Stand-in for FastBle's com.clj.fastble.callback.BleWriteCallback (the library is not served).
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    /** Called once per written packet: current and total count packets from 1. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
