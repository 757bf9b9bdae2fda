/*
 * Drives one BLE device through the shared Connection singleton. init sets up the FastBle
 * BleManager and wires commandSubject to a CommandWriter; connect and disconnect then go through
 * that manager, and sendCommand pushes packets onto the subject. Incoming frames reach
 * onDataReceived, which pulls out the command byte and payload and hands them to a coroutine on
 * the IO-backed scope. Failures are logged under the BleLib tag and passed to reporter coroutines.
 * eventFlow is the shared event stream read through getState. init must run before any method that
 * reads connection.bleManager, because those throw while it is unset.
 */
package app.ble2;

import app.ble.ConnectionCallback;
import app.connection.CommandWriter;
import app.connection.Connection;
import app.protocol.HPacketBuilder;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.utils.BleLog;
import com.clj.fastble.utils.HexUtil;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import timber.log.Timber;

public final class BleAdapterImpl implements BleAdapter {
    /**
     * Shared connection holder taken from Connection.instance; the BleManager, current device,
     * command subject and command writer used here all live on it.
     */
    public final Connection connection;
    /**
     * Replays the latest event to new collectors (replay 1, no extra buffer); with SUSPEND, an
     * emit waits while a collector has not yet taken the buffered value.
     */
    public final MutableSharedFlow<Object> eventFlow;
    /**
     * Guards init so that repeated calls do nothing until release clears it.
     */
    public boolean initialized;
    /**
     * A SupervisorJob on the IO dispatcher, so one failing launched coroutine does not cancel the
     * others or the scope itself.
     */
    public final CoroutineScope scope;

    public BleAdapterImpl() {
        this.connection = Connection.instance.getValue();
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.eventFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    /**
     * Byte 1 is the command, byte 2 a status, bytes 3 and 4 a big-endian length, and the payload
     * starts at byte 5; the command and payload go to CommandPayloadHandler.
     */
    public final void onDataReceived(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            byte command = data[1];
            byte status = data[2];
            // big-endian payload length in bytes 3 and 4
            int length = (data[3] & 0xFF) << 8 | (data[4] & 0xFF);
            // The payload covers indices 5 to length+4; for example, length bytes 0x00 0x03 give
            // indices 5, 6 and 7. A frame shorter than length + 5 bytes throws here and is handled
            // in the catch.
            byte[] payload = ArraysKt.copyOfRange(data, 5, length + 5);
            byte tailHigh = data[length + 3];
            byte tailLow = data[length + 4];
            String message = "HBleAdapter 解析数据 - 命令：" + ((int) command) + ", 数据：" + HexUtil.formatHexString(payload, true);
            Timber.Forest logger = Timber.Forest;
            logger.tag("BleLib");
            logger.d(message);
            // Handling runs on the IO scope, so this method returns before the command is
            // processed.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommandPayloadHandler(command, payload, this, null));
        } catch (Exception e) {
            String message = "HBleAdapter 数据解析异常：" + e;
            Timber.Forest logger = Timber.Forest;
            logger.tag("BleLib");
            logger.e(message);
            // The caught exception is reported asynchronously through ParseErrorReporter.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseErrorReporter(this, e, null));
        }
    }

    /**
     * Asks the BleManager to disconnect all devices, with no log line; throws if init has not set
     * bleManager.
     */
    public final void cancelConnection() {
        BleManager bleManager = this.connection.bleManager;
        if (bleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bleManager");
            throw null;
        }
        bleManager.disconnectAllDevice();
    }

    /**
     * Starts an asynchronous connect to the given MAC address, and the outcome arrives through
     * ConnectionCallback. Android's getRemoteDevice rejects a malformed address with
     * IllegalArgumentException.
     */
    public final void connect(String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        BleManager bleManager = connection.bleManager;
        if (bleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bleManager");
            throw null;
        }
        ConnectionCallback callback = new ConnectionCallback(mac, connection, 1);
        BluetoothDevice remoteDevice = bleManager.getBluetoothAdapter().getRemoteDevice(mac);
        // The BleDevice wraps the remote device with rssi 0, a null scan record and timestamp 0.
        bleManager.connect(new BleDevice(remoteDevice, 0, null, 0L), callback);
        String message = "HBleAdapter 开始连接设备：".concat(mac);
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.d(message);
    }

    /**
     * Same disconnect as cancelConnection, but this one also logs it.
     */
    public final void disconnect() {
        BleManager bleManager = this.connection.bleManager;
        if (bleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bleManager");
            throw null;
        }
        bleManager.disconnectAllDevice();
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.d("HBleAdapter 断开连接");
    }

    /**
     * Does nothing while initialized is true. It sets up the BleManager singleton with 5000 ms
     * connect and operation timeouts and library logging off. It stores the manager and a new
     * CommandWriter on the shared Connection, subscribes the writer to commandSubject, and starts
     * the ConnectionStateHandler coroutine.
     */
    public final void init(Application application) {
        if (this.initialized) {
            return;
        }
        BleManager bleManager = BleManager.getInstance();
        bleManager.init(application);
        BleLog.isPrint = false;
        bleManager.setConnectOverTime(5000L);
        bleManager.setOperateTimeout(5000);
        // From here on, methods that read connection.bleManager stop throwing.
        connection.bleManager = bleManager;
        connection.commandWriter = new CommandWriter(connection);
        // Commands are buffered and written one at a time, in order, on one thread.
        connection.commandSubject.onBackpressureBuffer(Flowable.bufferSize()).observeOn(Schedulers.single()).subscribe(connection.commandWriter);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionStateHandler(this, null));
        // Set only after the subscription and coroutine exist, so an exception above leaves
        // initialized false and a later call runs init again.
        this.initialized = true;
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.d("HBleAdapter 初始化完成");
    }

    /**
     * True only when a current device is recorded and Android's BluetoothManager reports its GATT
     * state as STATE_CONNECTED; with no device, the state defaults to STATE_DISCONNECTED.
     */
    public final boolean isConnected() {
        BleManager bleManager = connection.bleManager;
        if (bleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bleManager");
            throw null;
        }
        BleDevice device = connection.currentDevice;
        int connectionState = device != null ? bleManager.getBluetoothManager().getConnectionState(device.getDevice(), BluetoothProfile.GATT) : BluetoothProfile.STATE_DISCONNECTED;
        return connectionState == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * Queues four empty-payload packets with command codes 1, 11, 14 and 2, in that order. Because
     * the writer drains commandSubject in order on one thread, they are written in that sequence.
     */
    public final void onConnected() {
        try {
            Timber.Forest logger = Timber.Forest;
            logger.tag("BleLib");
            logger.d("HBleAdapter 连接成功，开始同步设备状态");
            sendCommand(HPacketBuilder.build((byte) 1, new byte[0]));
            sendCommand(HPacketBuilder.build((byte) 11, new byte[0]));
            sendCommand(HPacketBuilder.build((byte) 14, new byte[0]));
            sendCommand(HPacketBuilder.build((byte) 2, new byte[0]));
            logger.tag("BleLib");
            logger.d("HBleAdapter 设备状态同步命令已发送");
        } catch (Exception e) {
            String message = "HBleAdapter 连接成功处理异常：" + e;
            Timber.Forest logger = Timber.Forest;
            logger.tag("BleLib");
            logger.e(message);
            // Exceptions from HPacketBuilder.build or logging land here, since sendCommand catches
            // its own errors; they are passed to ConnectErrorReporter on the IO scope.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectErrorReporter(this, e, null));
        }
    }

    /**
     * Calls destroy on the BleManager and throws if init never ran; it does not reset initialized.
     */
    public final void onDestroy() {
        BleManager bleManager = this.connection.bleManager;
        if (bleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bleManager");
            throw null;
        }
        bleManager.destroy();
    }

    /**
     * Clears initialized so init can run again. bleManager and commandWriter stay set.
     */
    public final void release() {
        // Launches ReadyNotifier on the IO scope, then clears initialized.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadyNotifier(this, null));
        this.initialized = false;
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.d("HBleAdapter 资源已释放");
    }

    /**
     * Requests device status by queuing a command-14 packet with an empty payload, the same code
     * onConnected sends third.
     */
    public final void requestDeviceStatus() {
        sendCommand(HPacketBuilder.build((byte) 14, new byte[0]));
    }

    /**
     * Queues the packet on commandSubject and logs it in hex; the actual write happens later, on
     * the single-thread scheduler, through CommandWriter. If onNext throws, the error is logged
     * and reported through CommandErrorReporter.
     */
    public final void sendCommand(byte[] command) {
        try {
            connection.commandSubject.onNext(command);
            String message = "HBleAdapter 发送命令：" + HexUtil.formatHexString(command, true);
            Timber.Forest logger = Timber.Forest;
            logger.tag("BleLib");
            logger.d(message);
        } catch (Exception e) {
            String message = "HBleAdapter 发送命令失败：" + e;
            Timber.Forest logger = Timber.Forest;
            logger.tag("BleLib");
            logger.e(message);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommandErrorReporter(this, e, null));
        }
    }

    /**
     * Each call returns a new wrapper around the same eventFlow.
     */
    public final Flow<Object> getState() {
        return FlowKt.asSharedFlow(this.eventFlow);
    }

    /**
     * Writes a debug line under the BleLib tag, the same way the other methods here log.
     */
    public final void log(String message) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("BleLib");
        logger.d(message);
    }
}
