package app.ble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import headset.Headset;

/** Puts stand-in headsets within reach of the app through Robolectric's Bluetooth shadows. */
final class HeadsetRig {
    final Application application;
    final BluetoothAdapter adapter;
    ShadowBluetoothGatt gatt;
    String address;

    HeadsetRig(Application application) {
        this.application = application;
        MMKV.initialize(application);
        adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        com.clj.fastble.BleManager.getInstance().init(application);
        app.ble3.BleManager.getInstance().setContext(application);
    }

    /** A connection to the headset's address reaches the headset, which accepts it at once. */
    void install(Headset headset) {
        BluetoothDevice device = adapter.getRemoteDevice(headset.mac);
        shadowOf(device).setName(headset.name);
        shadowOf(device).setGattConnectionInterceptor(g -> {
            gatt = shadowOf(g);
            address = headset.mac;
            gatt.addDiscoverableService(headset.service());
            gatt.allowCharacteristicNotification(headset.notifyCharacteristic());
            gatt.setGattCallback(headset.wrap(gatt.getGattCallback()));
            shadowOf((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE))
                    .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            gatt.notifyConnection(headset.mac);
        });
    }

    /** The headset drops the link. */
    void drop() {
        ShadowBluetoothManager.reset();
        gatt.notifyDisconnection(address);
    }

    /** Drops the link a test left open and waits until the manager has seen it go. */
    void dropOpenLink() {
        app.ble3.BleManager manager = app.ble3.BleManager.getInstance();
        if (manager.getHeadsetState().getValue()) {
            drop();
            await(() -> !manager.getHeadsetState().getValue());
        }
    }

    /** Runs the main looper until the condition holds; the app's coroutines run on their own threads. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 5 s");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
