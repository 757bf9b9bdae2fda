// Stand-in: FastBle's BleScanPresenter.ScanHandler, which R8 filed under this name (not AMap): on
// its worker looper it hands each scanned device to the presenter's handleResult.
package com.amap.api.col._3sl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.clj.fastble.data.BleDevice;

import blescan.ScanPresenter;

public final class N2_2 extends Handler {
    private final ScanPresenter presenter;

    public N2_2(Looper looper, ScanPresenter presenter) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && msg.obj instanceof BleDevice && presenter.handling) {
            presenter.handleResult((BleDevice) msg.obj);
        }
    }
}
