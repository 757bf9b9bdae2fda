package app.ble2;

import connection.BleConnectionManager;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import java.util.Objects;

/**
 * Every operation other than sendCommand and release needs init to have run first. Before that,
 * bleManager is null and the call throws.
 */
public final class BleAdapterImpl implements BleAdapter {
    public final BleConnectionManager manager;
    public final Q3.g_2 commandQueue;
    public boolean initialized;
    public final S3.c_2 scope;

    public BleAdapterImpl() {
        this.manager = (BleConnectionManager) ((p3.b_2) BleConnectionManager.instance).getValue();
        this.scope = N3.t_2.a(r1.c_2.D(N3.t_2.b(), N3.A_2.a));
        this.commandQueue = Q3.h_2.a(1, 0, 6);
    }

    /**
     * Frame layout: byte 1 is the command, byte 2 the status, and bytes 3 and 4 the payload
     * length, which starts at index 5. A frame too short for these reads throws, and the throw is
     * caught and reported rather than propagated.
     */
    public final void onDataReceived(byte[] bArr) {
        S3.c_2 scope = this.scope;
        D3.j_2.e("data", bArr);
        try {
            byte command = bArr[1];
            byte status = bArr[2];
            // big-endian payload length in bytes 3 and 4
            int length = (bArr[3] & 0xFF) << 8 | (bArr[4] & 0xFF);
            byte[] payload = q3.f_2.I(5, length + 5, bArr);
            byte tailHigh = bArr[length + 3];
            byte tailLow = bArr[length + 4];
            String str = "HBleAdapter 解析数据 - 命令：" + ((int) command) + ", 数据：" + O0.g_2.i(true, payload);
            a4.a_2 logger = a4.c_2.a;
            logger.i("BleLib");
            logger.a(str);
            // Handling runs as a task on scope, not on the thread that delivered the data.
            N3.t_2.m(scope, null, new CommandPayloadHandler(command, payload, this, null), 3);
        } catch (Exception e) {
            String str2 = "HBleAdapter 数据解析异常：" + e;
            a4.a_2 logger = a4.c_2.a;
            logger.i("BleLib");
            logger.c(str2);
            N3.t_2.m(scope, null, new ParseErrorReporter(this, e, null), 3);
        }
    }

    public final void cancelConnection() {
        a1.b_2 bleManager = this.manager.bleManager;
        if (bleManager == null) {
            D3.j_2.h("bleManager");
            throw null;
        }
        bleManager.c();
    }

    public final void connect(String str) {
        D3.j_2.e("mac", str);
        BleConnectionManager manager = this.manager;
        a1.b_2 bleManager = manager.bleManager;
        if (bleManager == null) {
            D3.j_2.h("bleManager");
            throw null;
        }
        P2.j_2 callback = new P2.j_2(str, manager, 1);
        // getRemoteDevice throws IllegalArgumentException for a malformed MAC address, and nothing
        // here catches it.
        BluetoothDevice remoteDevice = bleManager.c.getRemoteDevice(str);
        bleManager.a(new d1.b_2(remoteDevice, 0, null, 0L), callback);
        String str2 = "HBleAdapter 开始连接设备：".concat(str);
        a4.a_2 logger = a4.c_2.a;
        logger.i("BleLib");
        logger.a(str2);
    }

    public final void disconnect() {
        a1.b_2 bleManager = this.manager.bleManager;
        if (bleManager == null) {
            D3.j_2.h("bleManager");
            throw null;
        }
        bleManager.c();
        a4.a_2 logger = a4.c_2.a;
        logger.i("BleLib");
        logger.a("HBleAdapter 断开连接");
    }

    public final void init(Application application) {
        // Repeat calls do nothing until release clears initialized.
        if (this.initialized) {
            return;
        }
        BleConnectionManager manager = this.manager;
        a1.b_2 bleManager = a1.a_2.a;
        bleManager.d(application);
        z.e_2.c = false;
        bleManager.h = 5000L;
        bleManager.f = 5000;
        manager.bleManager = bleManager;
        manager.cmdSendQueue = new G0.q_2((byte) 0, 14);
        n3.b_2 subject = manager.commandSubject;
        int bufferSize = c3.a_2.a;
        // The buffer size must be positive. It is checked again below before the second stage is
        // built.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(D3.i_2.i(bufferSize, "capacity > 0 required but it was "));
        }
        h3.e_2 buffered = new h3.e_2(subject, bufferSize);
        i3.f_2 scheduler = o3.e_2.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(D3.i_2.i(bufferSize, "bufferSize > 0 required but it was "));
        }
        c3.a_2 observed = new h3.c_2(buffered, scheduler, bufferSize);
        // cmdSendQueue is created above, so this null check only guards the subscription that
        // follows.
        G0.q_2 cmdSendQueue = manager.cmdSendQueue;
        if (cmdSendQueue == null) {
            D3.j_2.h("cmdSendQueue");
            throw null;
        }
        observed.a(cmdSendQueue);
        N3.t_2.m(this.scope, null, new PostInitTask(this, null), 3);
        // initialized is set only after setup succeeds, so a throw above leaves init able to run
        // again.
        this.initialized = true;
        a4.a_2 logger = a4.c_2.a;
        logger.i("BleLib");
        logger.a("HBleAdapter 初始化完成");
    }

    public final boolean isConnected() {
        BleConnectionManager manager = this.manager;
        a1.b_2 bleManager = manager.bleManager;
        if (bleManager == null) {
            D3.j_2.h("bleManager");
            throw null;
        }
        d1.b_2 deviceAddress = manager.currentDevice;
        // With no current device the result is always false.
        int connectionState = deviceAddress != null ? bleManager.e.getConnectionState(deviceAddress.a, 7) : 0;
        return connectionState == 2;
    }

    public final void onConnected() {
        S3.c_2 scope = this.scope;
        try {
            a4.a_2 logger = a4.c_2.a;
            logger.i("BleLib");
            logger.a("HBleAdapter 连接成功，开始同步设备状态");
            // sendCommand handles its own send failures, so one failed command does not stop the
            // later ones.
            sendCommand(r1.c_2.b((byte) 1, new byte[0]));
            sendCommand(r1.c_2.b((byte) 11, new byte[0]));
            sendCommand(r1.c_2.b((byte) 14, new byte[0]));
            sendCommand(r1.c_2.b((byte) 2, new byte[0]));
            logger.i("BleLib");
            logger.a("HBleAdapter 设备状态同步命令已发送");
        } catch (Exception e) {
            String str4 = "HBleAdapter 连接成功处理异常：" + e;
            a4.a_2 logger = a4.c_2.a;
            logger.i("BleLib");
            logger.c(str4);
            N3.t_2.m(scope, null, new ConnectErrorReporter(this, e, null), 3);
        }
    }

    public final void onDestroy() {
        a1.b_2 bleManager = this.manager.bleManager;
        if (bleManager == null) {
            D3.j_2.h("bleManager");
            throw null;
        }
        bleManager.b();
    }

    /**
     * Clears initialized so init can run again. bleManager and cmdSendQueue stay set.
     */
    public final void release() {
        S3.c_2 scope = this.scope;
        N3.t_2.m(scope, null, new ReadyNotifier(this, null), 3);
        this.initialized = false;
        a4.a_2 logger = a4.c_2.a;
        logger.i("BleLib");
        logger.a("HBleAdapter 资源已释放");
    }

    public final void requestDeviceStatus() {
        // Resends command 14 from the post-connect sync, with an empty payload.
        sendCommand(r1.c_2.b((byte) 14, new byte[0]));
    }

    /**
     * Failures are logged and reported on scope and are never thrown to the caller.
     */
    public final void sendCommand(byte[] bArr) {
        try {
            BleConnectionManager manager = this.manager;
            manager.commandSubject.i(bArr);
            String str = "HBleAdapter 发送命令：" + O0.g_2.i(true, bArr);
            a4.a_2 logger = a4.c_2.a;
            logger.i("BleLib");
            logger.a(str);
        } catch (Exception e) {
            String str3 = "HBleAdapter 发送命令失败：" + e;
            a4.a_2 logger = a4.c_2.a;
            logger.i("BleLib");
            logger.c(str3);
            N3.t_2.m(this.scope, null, new CommandErrorReporter(this, e, null), 3);
        }
    }

    /**
     * Each call returns a new wrapper around the same commandQueue.
     */
    public final B1.a_2 getState() {
        return new B1.a_2(17, this.commandQueue);
    }
}
