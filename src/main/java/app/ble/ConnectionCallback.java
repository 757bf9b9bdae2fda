/*
 * Receives connection lifecycle events from the BLE library and routes each one by kind, either to
 * a BleSession or to a Connection. Each handler logs under its owner's tag and updates the owner's
 * device fields. It then launches the event on the owner's scope, so the library callback returns
 * without waiting. A successful connect also turns on notifications. A disconnect for the device
 * currently held clears pending commands or the current device.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import app.codec.ProtocolEncoder;
import app.connection.DisconnectedNotifier;
import app.connection.ConnectFailedNotifier;
import app.connection.Connection;
import app.connection.ConnectedNotifier;
import app.protocol.HPacketBuilder;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

/**
 * kind 0 expects owner to be a BleSession and logs under GeneralBle; any other kind expects a
 * Connection and logs under BleLib.
 */
public final class ConnectionCallback extends BleGattCallback {
    /**
     * The owner is cast on every callback, so a kind that does not match the owner's real type
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Used as a prefix in every log message to tell callback instances apart.
     */
    public final String tag;
    public final Object owner;

    public ConnectionCallback(String tag, Object owner, int kind) {
        super();
        this.kind = kind;
        this.tag = tag;
        this.owner = owner;
    }

    public final void onConnectFail(BleDevice bleDevice, BleException bleError) {
        switch (this.kind) {
            case 0:
                String logMsg = this.tag + " onConnectFail!!!";
                Timber.Forest log = Timber.Forest;
                log.tag("GeneralBle");
                log.d(logMsg);
                // The device and error go to ConnectionFailedContinuation on the session's scope,
                // and the callback returns at once.
                BleSession bleSession = (BleSession) this.owner;
                BuildersKt.launch(bleSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionFailedContinuation(bleSession, bleDevice, bleError, null));
                return;
            default:
                String logMsg2 = this.tag + " onConnectFail!!!";
                Timber.Forest log2 = Timber.Forest;
                log2.tag("BleLib");
                log2.d(logMsg2);
                Connection connection = (Connection) this.owner;
                // Only dereferences connection, so a null owner throws NullPointerException here
                // before anything is launched.
                connection.getClass();
                ConnectFailedNotifier notifier = new ConnectFailedNotifier(connection, bleError, null);
                // Same non-blocking hand-off as kind 0, on the connection's own scope.
                BuildersKt.launch(connection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, notifier);
                return;
        }
    }

    public final void onStartConnect() {
        switch (this.kind) {
            case 0:
                String str = this.tag + " onStartConnect!!!";
                Timber.Forest log = Timber.Forest;
                log.tag("GeneralBle");
                log.d(str);
                return;
            default:
                String strCall = this.tag + " onStartConnect!!!";
                Timber.Forest log2 = Timber.Forest;
                log2.tag("BleLib");
                log2.d(strCall);
                ((Connection) this.owner).getClass();
                
        }
    }

    /**
     * kind 0 keeps the device in the session and turns on the General notifications; any other kind
     * keeps it in the connection and turns on the HBle ones. The connected event follows.
     */
    @Override
    public final void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        switch (this.kind) {
            case 0:
                BleSession bleSession = (BleSession) this.owner;
                Timber.Forest log = Timber.Forest;
                log.tag("GeneralBle");
                log.d(this.tag + " onConnectSuccess!!!");
                // The device is stored before notify is requested because NotifyCallback's success
                // handler reads session.device to raise the connection priority.
                bleSession.device = bleDevice;
                bleSession.bleManager.notify(bleDevice, ProtocolEncoder.SERVICE_UUID, ProtocolEncoder.NOTIFY_UUID, new NotifyCallback(bleSession, bleDevice));
                BuildersKt.launch(bleSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectedContinuation(bleSession, bleDevice, null));
                return;
            default:
                Connection connection = (Connection) this.owner;
                Timber.Forest log2 = Timber.Forest;
                log2.tag("BleLib");
                log2.d(this.tag + " onConnectSuccess!!!");
                // Both fields get the device, but only currentDevice is cleared on disconnect, so
                // device keeps the last connected one.
                connection.device = bleDevice;
                connection.currentDevice = bleDevice;
                connection.bleManager.notify(bleDevice, HPacketBuilder.SERVICE_UUID, HPacketBuilder.NOTIFY_UUID, new HBleNotifyCallback(connection));
                BuildersKt.launch(connection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectedNotifier(connection, null));
        }
    }

    /** The disconnected event carries the device's MAC. */
    @Override
    public final void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        switch (this.kind) {
            case 0:
                BleSession bleSession = (BleSession) this.owner;
                Timber.Forest log = Timber.Forest;
                log.tag("GeneralBle");
                log.d(this.tag + " onDisConnected!!!");
                // Commands still waiting for this link are dropped, not sent to the next one.
                if (bleSession.commandQueue != null && bleSession.device == bleDevice) {
                    // The check is by identity (==), so a disconnect reported with a different
                    // BleDevice object leaves the queue intact.
                    bleSession.commandQueue.clear();
                }
                // Launched whether or not the queue was cleared, so every disconnect is reported.
                BuildersKt.launch(bleSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectedContinuation(bleSession, bleDevice, null));
                return;
            default:
                Connection connection = (Connection) this.owner;
                Timber.Forest log2 = Timber.Forest;
                log2.tag("BleLib");
                log2.d(this.tag + " onDisConnected!!!");
                // Same identity rule as kind 0; the device field is left as it is.
                if (connection.currentDevice == bleDevice) {
                    connection.currentDevice = null;
                }
                BuildersKt.launch(connection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectedNotifier(connection, bleDevice, null));
        }
    }
}
