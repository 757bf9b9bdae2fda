package app.ble;

import android.bluetooth.BluetoothGatt;

import async.CoroutineBuilders;
import async.Scope;
import bytes.ByteUtils;
import callback.NotifyListener;
import device.DeviceAddress;
import app.equalizer.DeviceViewBinder;
import error.BleError;
import gatt.BleConnection;
import log.BluetoothLogs;
import log.LogFacade;
import manager.BleManager;
import runtime.Checks;

/**
 * Reacts to notification results for one session and device; every follow-up step is launched as a
 * coroutine rather than run inline.
 */
public final class NotifyCallback extends NotifyListener {
    public final BleSession session;
    public final DeviceAddress device;

    public NotifyCallback(BleSession bleSession, DeviceAddress deviceAddress) {
        this.session = bleSession;
        this.device = deviceAddress;
    }

    @Override
    public final void onDataReceived(byte[] data) {
        // A null payload is ignored entirely: nothing is logged or queued.
        if (data != null) {
            String str = "通知返回数据 -》 " + ByteUtils.joinToString(data, " ", new DeviceViewBinder(7));
            Checks.checkNotNull("msg",str);
            LogFacade logger = BluetoothLogs.logger;
            logger.tag("GeneralBle");
            logger.info(str);
            // Payloads shorter than 3 bytes are only logged as an error; they are still forwarded
            // below.
            if (data.length < 3) {
                logger.tag("GeneralBle");
                logger.error("原始数据长度异常！");
            }
            BleSession bleSession = this.session;
            // This launch and the queue launch use different scopes, so their order of execution
            // is not fixed.
            CoroutineBuilders.launch(bleSession.scope, null, new DataNotifyContinuation(bleSession, data, null), 3);
            CommandQueue queue = this.session.commandQueue;
            // commandQueue is assigned after construction; data arriving before then throws
            // instead of being dropped.
            if (queue == null) {
                Checks.throwUninitialized("cmdSendQueue");
                throw null;
            }

            WriteBytesContinuation continuation = new WriteBytesContinuation(queue, data, null);
            Scope scope = (Scope) queue.scope;
            CoroutineBuilders.launch(scope, null, continuation, 3);
        }
    }

    @Override
    public final void onNotifyFail(BleError bleError) {
        String str = "打开通知失败 -》 " + bleError;
        Checks.checkNotNull("msg",str);
        LogFacade logger = BluetoothLogs.logger;
        logger.tag("GeneralBle");
        logger.error(str);
        BleSession bleSess = this.session;
        CoroutineBuilders.launch(bleSess.scope, null, new NotifyFailedContinuation(bleSess, this.device, bleError, null), 3);
    }

    @Override
    public final void onNotifySuccess() {
        LogFacade logger = BluetoothLogs.logger;
        logger.tag("GeneralBle");
        logger.debug("打开通知成功！");
        BleSession bleSession = this.session;
        BleManager bleManager = bleSession.bleManager;
        if (bleManager == null) {
            Checks.throwUninitialized("bleManager");
            throw null;
        }

        BleConnection conn = bleManager.connections.getConnection(bleSession.device);
        // With no open connection the priority request is skipped, but the MTU request still runs.
        if (conn != null) {
            BluetoothGatt g = (BluetoothGatt) conn.getGattHolder().gatt;
            // 0 is BluetoothGatt.CONNECTION_PRIORITY_BALANCED.
            g.requestConnectionPriority(0);
        }
        RequestMtuContinuation continuation = new RequestMtuContinuation(bleSession, null);
        CoroutineBuilders.launch(bleSession.scope, null, continuation, 3);
    }
}
