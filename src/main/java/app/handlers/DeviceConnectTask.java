package app.handlers;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.ble3.BleManager;
import app.device.DeviceType;
import state.StateListener;

// 通用执行体：kind=0 发起设备连接、kind=1 通知状态监听器、其余更新侧边栏状态。
public final class DeviceConnectTask implements Runnable {
    public final int kind;
    public final int intArg;
    public final Object payload;

    /**
     * Arguments come in a different order from the fields: i goes to intArg and i2 to kind.
     */
    public DeviceConnectTask(Object obj, int i, int i2) {
        kind = i2;
        payload = obj;
        intArg = i;
    }

    /**
     * Kind 0 expects a MAC string and a device type value. Kind 1 expects a StateListener and a
     * state. Any other kind expects a SideSheetBehavior and a target state.
     */
    @Override
    public final void run() {
        int i = intArg;
        Object obj = payload;
        switch (kind) {
            case 0:
                BleManager bleManager = BleManager.getInstance();
                DeviceType.Companion.getClass();
                DeviceType deviceType = DeviceType.Companion.fromValue(i);
                bleManager.connect((String) obj, deviceType);
                return;
            case 1:
                ((StateListener) obj).onState(i);
                return;
            default:
                // drop through
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                View view = (View) sideSheetBehavior.p.get();
                // When p yields null, the update is skipped without error.
                if (view != null) {
                    sideSheetBehavior.t(view, i, false);
                    return;
                }
                return;
        }
    }
}
