/*
 * Handles notification events for one session's device. Each incoming packet is logged in hex and
 * then handed to two coroutines: one on the session's scope with the raw bytes, and one on the
 * command queue's scope. When notifications are turned on, the connection priority is raised and
 * the MTU request is launched. When turning them on fails, the device and error are launched as an
 * event.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class NotifyCallback extends BleNotifyCallback {
    public final BleSession session;
    public final BleDevice device;

    public NotifyCallback(BleSession bleSession, BleDevice device) {
        this.session = bleSession;
        this.device = device;
    }

    @Override
    public final void onCharacteristicChanged(byte[] data) {
        // A null packet is ignored completely: nothing is logged or forwarded.
        if (data != null) {
            String str = "通知返回数据 -》 " + HexUtil.formatHexString(data, true);
            Timber.Forest logger = Timber.Forest;
            logger.tag("GeneralBle");
            logger.i(str);
            // Packets shorter than 3 bytes are logged as an error but are still forwarded below.
            if (data.length < 3) {
                logger.tag("GeneralBle");
                logger.e("原始数据长度异常！");
            }
            BleSession bleSession = this.session;
            BuildersKt.launch(bleSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataNotifyContinuation(bleSession, data, null));
            CommandQueue queue = this.session.commandQueue;
            // The queue must be set by now; if it is not, this throws after the session event
            // above has already been launched.
            if (queue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cmdSendQueue");
                throw null;
            }

            WriteBytesContinuation continuation = new WriteBytesContinuation(queue, data, null);
            // Runs on the queue's own scope, separate from the session scope used for the event.
            BuildersKt.launch(queue.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
        }
    }

    @Override
    public final void onNotifyFailure(BleException bleError) {
        String str = "打开通知失败 -》 " + bleError;
        Timber.Forest logger = Timber.Forest;
        logger.tag("GeneralBle");
        logger.e(str);
        BleSession bleSess = this.session;
        BuildersKt.launch(bleSess.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyFailedContinuation(bleSess, this.device, bleError, null));
    }

    @Override
    public final void onNotifySuccess() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("GeneralBle");
        logger.d("打开通知成功！");
        BleSession bleSession = this.session;
        BleManager bleManager = bleSession.bleManager;
        if (bleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bleManager");
            throw null;
        }

        // Uses session.device, which ConnectionCallback stored before it requested notifications.
        bleManager.requestConnectionPriority(bleSession.device, BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
        RequestMtuContinuation continuation = new RequestMtuContinuation(bleSession, null);
        BuildersKt.launch(bleSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
    }
}
