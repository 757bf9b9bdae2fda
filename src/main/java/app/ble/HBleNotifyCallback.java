/*
 * Bridges FastBle's notification callbacks for the HBle link into the shared Connection. Each
 * callback logs under the "BleLib" tag. Incoming data and notify failures are handed to coroutines
 * on connection.scope, so the FastBle callback returns at once. Only a successful subscription
 * goes on to the MTU request, so the MTU is asked for after notifications are enabled.
 */
package app.ble;

import app.connection.BytesSender;
import app.connection.Connection;
import app.connection.NotifyFailedNotifier;
import app.protocol.HPacketBuilder;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

/**
 * The HBle counterpart of NotifyCallback: data goes to the connection's channel, a failure is
 * reported there, and success asks for the MTU.
 */
public final class HBleNotifyCallback extends BleNotifyCallback {
    public final Connection connection;

    public HBleNotifyCallback(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void onCharacteristicChanged(byte[] data) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.i("通知返回数据 -》 " + HexUtil.formatHexString(data, true));
        // connection.scope runs on Dispatchers.IO under a SupervisorJob, so one failing
        // BytesSender does not cancel the other jobs launched there.
        BuildersKt.launch(connection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BytesSender(connection, data, null));
    }

    @Override
    public final void onNotifyFailure(BleException bleError) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.e("打开通知失败 -》 " + bleError);
        BuildersKt.launch(connection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyFailedNotifier(connection, bleError, null));
    }

    @Override
    public final void onNotifySuccess() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.d("打开通知成功！");
        // Passes 1 with the Connection, where the General link's RequestMtuContinuation passes 0
        // with its BleSession.
        connection.bleManager.setMtu(connection.device, HPacketBuilder.MTU, new MtuRequestCallback(1, connection));
    }
}
