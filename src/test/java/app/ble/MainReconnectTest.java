package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.evmelix.essonio.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ble3.BleManager;
import app.device.DeviceType;
import headset.Headset;
import prefs.Prefs;
import storage.KeyValueStore;

/** The main screen's reconnect timer against a stand-in headset. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainReconnectTest {
    private HeadsetRig rig;
    private MainActivity activity;
    private final BleManager manager = BleManager.getInstance();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        rig = new HeadsetRig(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        if (activity != null) {
            activity.cancelTimer();
        }
        rig.dropOpenLink();
    }

    @Test
    public void storedDeviceIsReconnectedByTheTimer() {
        Headset headset = new Headset(Headset.Kind.M31, "11:22:33:44:55:31", "ES-M31");
        rig.install(headset);
        // Where the add-device screen stores it (the poller reads the MAC through Prefs).
        Prefs.mmkv.encode("device_mac", headset.mac);
        KeyValueStore.INSTANCE.putInt("device_type", DeviceType.HEAD_PHONE_M31.getValue());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        HeadsetRig.await(manager::isConnected);
        // BleManager's collector sets the MAC on its IO thread, after the adapter reports the link.
        HeadsetRig.await(() -> manager.getMacFlow().getValue() != null);
        assertEquals(headset.mac, manager.getMacFlow().getValue());
        // Once connected, the timer stops: the next tick would connect again.
        HeadsetRig.await(() -> activity.timer == null);
    }

    @Test
    public void timerStopsWithNoStoredDevice() {
        Prefs.mmkv.encode("device_mac", "");
        KeyValueStore.INSTANCE.putInt("device_type", 0);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first tick finds no MAC and stops the timer without connecting.
        HeadsetRig.await(() -> activity.timer == null);
        assertFalse(manager.isConnected());
    }
}
