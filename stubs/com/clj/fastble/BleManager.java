// Stand-in for FastBle's com.clj.fastble.BleManager (the library is not served): scan, connect,
// notify, MTU and split writes over Android's BluetoothAdapter and BluetoothGatt. Only the members
// the app calls; the link's work and every callback run on the main looper.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int SPLIT_WRITE_NUM = 20;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Link> links = new HashMap<>();
    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig();
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private int reConnectCount;
    private long reConnectInterval = 5000;
    private BluetoothAdapter.LeScanCallback scanCallback;

    public static BleManager getInstance() { return INSTANCE; }

    public void init(Application app) {
        if (app != null && app != context) {
            context = app;
            bluetoothManager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    public Context getContext() { return context; }

    public BluetoothAdapter getBluetoothAdapter() { return bluetoothAdapter; }

    public BluetoothManager getBluetoothManager() { return bluetoothManager; }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time <= 0 ? 100 : time;
        return this;
    }

    /**
     * The stored value is never read, so notify, write and MTU requests in this stub never time
     * out, whereas FastBle's own BleManager uses it as the time limit for those operations.
     */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) { scanRuleConfig = config; }

    /** LE scan for the rule's time-out; each device is reported once through onScanning. */
    public void scan(final BleScanCallback callback) {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled() || scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        scanCallback = (device, rssi, scanRecord) -> handler.post(() -> {
            BleDevice bleDevice = new BleDevice(device, rssi, scanRecord, System.nanoTime());
            callback.onLeScan(bleDevice);
            for (BleDevice d : found) if (d.getMac().equals(bleDevice.getMac())) return;
            found.add(bleDevice);
            callback.onScanning(bleDevice);
        });
        boolean ok = bluetoothAdapter.startLeScan(scanCallback);
        callback.onScanStarted(ok);
        if (!ok) {
            scanCallback = null;
            return;
        }
        handler.postDelayed(() -> {
            if (stopScan()) callback.onScanFinished(found);
        }, scanRuleConfig.getScanTimeOut());
    }

    public void cancelScan() { stopScan(); }

    private boolean stopScan() {
        if (scanCallback == null) return false;
        bluetoothAdapter.stopLeScan(scanCallback);
        scanCallback = null;
        return true;
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        return connect(new BleDevice(device, 0, null, 0), callback);
    }

    /**
     * A null callback is not checked, so it fails with a NullPointerException at its first use,
     * whereas FastBle's connect throws IllegalArgumentException up front.
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return null;
        }
        if (bleDevice == null || bleDevice.getDevice() == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            return null;
        }
        Link old = links.remove(bleDevice.getMac());
        if (old != null) old.close();
        Link link = new Link(bleDevice, callback);
        links.put(bleDevice.getMac(), link);
        callback.onStartConnect();
        link.open();
        return link.gatt;
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        final Link link = linkOf(bleDevice);
        final BluetoothGattCharacteristic characteristic = link == null ? null : link.characteristic(uuidService, uuidNotify);
        BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
        } else if (!link.gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail"));
        } else if (descriptor == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "descriptor equals null"));
        } else {
            link.notifyCallbacks.put(characteristic.getUuid(), callback);
            link.pendingNotify = callback;
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!link.gatt.writeDescriptor(descriptor)) {
                link.pendingNotify = null;
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeDescriptor fail"));
            }
        }
    }

    /** Data longer than 20 bytes goes out in 20-byte packets, each after the previous one's write succeeded. */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> write(bleDevice, uuidService, uuidWrite, data, callback));
            return;
        }
        Link link = linkOf(bleDevice);
        BluetoothGattCharacteristic characteristic = link == null ? null : link.characteristic(uuidService, uuidWrite);
        if (data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is Null!"));
        } else if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
        } else {
            link.writes.add(new SplitWrite(characteristic, data, callback));
            if (link.writes.size() == 1) link.writeNext();
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> setMtu(bleDevice, mtu, callback));
            return;
        }
        Link link = linkOf(bleDevice);
        // A device with no connected link also gets this range message, whereas FastBle reports
        // that the device is not connected.
        if (mtu > 512 || mtu < 23 || link == null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requiredMtu should lower than 512 and higher than 23 !"));
            return;
        }
        link.pendingMtu = callback;
        if (!link.gatt.requestMtu(mtu)) {
            link.pendingMtu = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt requestMtu fail"));
        }
    }

    public boolean requestConnectionPriority(BleDevice bleDevice, int connectionPriority) {
        Link link = linkOf(bleDevice);
        return link != null && link.gatt.requestConnectionPriority(connectionPriority);
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Link link = linkOf(bleDevice);
        return link == null ? null : link.gatt;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && bluetoothManager != null
                && bluetoothManager.getConnectionState(bleDevice.getDevice(), BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED;
    }

    public void disconnect(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        if (link != null) link.disconnect();
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) link.disconnect();
    }

    public void destroy() {
        disconnectAllDevice();
        for (Link link : new ArrayList<>(links.values())) link.close();
        links.clear();
        stopScan();
    }

    private Link linkOf(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        return link != null && link.connected ? link : null;
    }

    private static final class SplitWrite {
        final BluetoothGattCharacteristic characteristic;
        final LinkedList<byte[]> packets = new LinkedList<>();
        final BleWriteCallback callback;
        final int total;

        SplitWrite(BluetoothGattCharacteristic characteristic, byte[] data, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.callback = callback;
            for (int i = 0; i < data.length; i += SPLIT_WRITE_NUM) {
                packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + SPLIT_WRITE_NUM)));
            }
            if (packets.isEmpty()) packets.add(data);
            total = packets.size();
        }
    }

    /** One device's GATT link and the operations waiting on it. */
    private final class Link extends BluetoothGattCallback {
        final BleDevice bleDevice;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final LinkedList<SplitWrite> writes = new LinkedList<>();
        BluetoothGatt gatt;
        BleNotifyCallback pendingNotify;
        BleMtuChangedCallback pendingMtu;
        boolean connected;
        boolean activeDisconnect;
        int retries;
        final Runnable timeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));

        Link(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        void open() {
            // This stub connects over the default transport, whereas FastBle asks for TRANSPORT_LE
            // from Android 6.0 on.
            gatt = bleDevice.getDevice().connectGatt(context, false, this);
            handler.postDelayed(timeout, connectOverTime);
        }

        void disconnect() {
            activeDisconnect = true;
            if (gatt != null) gatt.disconnect();
        }

        void close() {
            handler.removeCallbacks(timeout);
            if (gatt != null) gatt.close();
        }

        BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
            BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
        }

        void fail(BleException exception) {
            close();
            if (links.get(bleDevice.getMac()) != this) return;
            if (retries < reConnectCount) {
                retries++;
                handler.postDelayed(this::open, reConnectInterval);
                return;
            }
            links.remove(bleDevice.getMac());
            callback.onConnectFail(bleDevice, exception);
        }

        void writeNext() {
            SplitWrite write = writes.peek();
            if (write == null) return;
            write.characteristic.setValue(write.packets.peek());
            if (!gatt.writeCharacteristic(write.characteristic)) {
                writes.poll();
                write.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
                writeNext();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        close();
                        links.remove(bleDevice.getMac());
                        callback.onDisConnected(activeDisconnect, bleDevice, g, status);
                    } else {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status=" + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                handler.removeCallbacks(timeout);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status=" + status));
                    return;
                }
                connected = true;
                callback.onConnectSuccess(bleDevice, g, status);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            final byte[] data = value.clone();
            handler.post(() -> {
                BleNotifyCallback notify = notifyCallbacks.get(characteristic.getUuid());
                if (notify != null) notify.onCharacteristicChanged(data);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                BleNotifyCallback notify = pendingNotify;
                pendingNotify = null;
                if (notify == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) notify.onNotifySuccess();
                else notify.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status=" + status));
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                SplitWrite write = writes.peek();
                if (write == null) return;
                byte[] packet = write.packets.poll();
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    writes.poll();
                    write.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status=" + status));
                } else {
                    write.callback.onWriteSuccess(write.total - write.packets.size(), write.total, packet);
                    if (write.packets.isEmpty()) writes.poll();
                }
                writeNext();
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> {
                BleMtuChangedCallback mtuCallback = pendingMtu;
                pendingMtu = null;
                if (mtuCallback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) mtuCallback.onMtuChanged(mtu);
                else mtuCallback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status=" + status));
            });
        }
    }
}
