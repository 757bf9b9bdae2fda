package app.ble;

import android.bluetooth.BluetoothGattCallback;

import async.CoroutineBuilders;
import app.connection.ConnectFailedNotifier;
import connection.ConnectionManager;
import device.DeviceAddress;
import error.BleError;
import log.BluetoothLogs;
import log.LogFacade;
import runtime.Checks;

/**
 * kind 0 expects owner to be a BleSession and logs under GeneralBle; any other kind expects a
 * ConnectionManager and logs under BleLib.
 */
public final class ConnectionCallback extends BluetoothGattCallback {
    public final int kind;
    public final String tag;
    public final Object owner;

    public ConnectionCallback(String str, Object any, int i) {
        super();
        this.kind = i;
        this.tag = str;
        this.owner = any;
    }

    public final void onConnectFail(DeviceAddress deviceAddress, BleError bleError) {
        switch (this.kind) {
            case 0:
                String logMsg = this.tag + " onConnectFail!!!";
                Checks.checkNotNull("any",logMsg);
                LogFacade log = BluetoothLogs.logger;
                log.tag("GeneralBle");
                log.debug(logMsg.toString());
                BleSession bleSession = (BleSession) this.owner;
                // Failure handling runs as a coroutine on the session scope, so this callback
                // returns without waiting for it.
                CoroutineBuilders.launch(bleSession.scope, null, new ConnectionFailedContinuation(bleSession, deviceAddress, bleError, null), 3);
                return;
            default:
                String logMsg2 = this.tag + " onConnectFail!!!";
                Checks.checkNotNull("any",logMsg2);
                LogFacade log2 = BluetoothLogs.logger;
                log2.tag("BleLib");
                log2.debug(logMsg2.toString());
                ConnectionManager manager = (ConnectionManager) this.owner;
                // Only dereferences manager, so a null owner throws NullPointerException here
                // before anything is launched.
                manager.getClass();
                ConnectFailedNotifier runnable = new ConnectFailedNotifier(manager, bleError, null);
                // Same non-blocking hand-off as kind 0, on the manager's own scope.
                CoroutineBuilders.launch(manager.scope, null, runnable, 3);
                return;
        }
    }

    public final void onStartConnect() {
        switch (this.kind) {
            case 0:
                String str = this.tag + " onStartConnect!!!";
                Checks.checkNotNull("any",str);
                LogFacade log = BluetoothLogs.logger;
                log.tag("GeneralBle");
                log.debug(str.toString());
                return;
            default:
                String strCall = this.tag + " onStartConnect!!!";
                Checks.checkNotNull("any",strCall);
                LogFacade log2 = BluetoothLogs.logger;
                log2.tag("BleLib");
                log2.debug(strCall.toString());
                ((ConnectionManager) this.owner).getClass();
                
        }
    }
}
