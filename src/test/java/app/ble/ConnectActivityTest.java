/*
 * Robolectric tests of ConnectActivity on Robolectric's shadow Bluetooth adapter. The tests push
 * advertisements straight into the LE scan callbacks the screen registered, then read the listed
 * models from its RecyclerView. A tap on a row must stop the scan, connect through BleManager and
 * store the device in MMKV. setUp grants the permissions before any screen is built. leave runs
 * the activity through pause, stop and destroy and then drops any link.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.evmelix.essonio.ui.headset.ConnectActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.RecyclerImageBaseBinding;
import app.device.DeviceType;
import app.equalizer.ConnectDeviceModel;
import app.ble3.BleManager;
import headset.Headset;

/** The add-device screen: scan, list, tap to connect, remember the device. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectActivityTest {
    /**
     * Granted in setUp, before the activity exists, so the screen finds fine location and both
     * Bluetooth runtime permissions already held.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT",
    };

    private Application app;
    private HeadsetRig rig;
    private ActivityController<ConnectActivity> screen;
    /**
     * find matches rows by name, so the two headsets need different names.
     */
    private final Headset general = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:21", "ES-M91S Ultra");
    private final Headset m31 = new Headset(Headset.Kind.M31, "11:22:33:44:55:31", "ES-M13");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        rig = new HeadsetRig(app);
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    /** Leaving the screen stops its scan; no link stays up for the next test (BleManager is one for all). */
    @After
    public void leave() {
        // screen stays null if a test fails before building the activity.
        if (screen != null) screen.pause().stop().destroy();
        rig.dropOpenLink();
    }

    @Test
    public void headsetOfEachProtocolIsListedWithItsNameAndType() {
        ConnectActivity activity = open();
        // A named device that sends no scan record is not listed, and the scan goes on.
        BluetoothDevice bare = rig.adapter.getRemoteDevice("11:22:33:44:55:41");
        shadowOf(bare).setName("ES-BARE");
        // The callback list is copied first, so a callback that registers or removes a scan can't
        // disturb the loop.
        new ArrayList<>(shadowOf(rig.adapter).getLeScanCallbacks()).forEach(scan -> scan.onLeScan(bare, -50, null));
        advertise(general, -60);
        advertise(m31, -70);

        RecyclerView list = ((RecyclerImageBaseBinding) activity.getBinding()).recyclerView;
        // Waiting for exactly two rows, not three, shows that the device with a null scan record
        // was skipped.
        HeadsetRig.await(() -> models(list).size() == 2);
        assertEquals(DeviceType.HEAD_PHONE_GENERAL, find(list, general.name).deviceType);
        assertEquals(general.mac, find(list, general.name).bleDevice.getMac());
        assertEquals(DeviceType.HEAD_PHONE_M31, find(list, m31.name).deviceType);
        assertEquals(m31.mac, find(list, m31.name).bleDevice.getMac());
        assertTrue(activity.getScanning());
    }

    @Test
    public void tapConnectsAndRemembersTheDevice() {
        // Installed before the screen opens, so the headset answers once the tap connects.
        rig.install(general);
        ConnectActivity activity = open();
        advertise(general, -60);
        RecyclerView list = ((RecyclerImageBaseBinding) activity.getBinding()).recyclerView;
        HeadsetRig.await(() -> models(list).size() == 1);

        // The list gets no rows bound until it is measured and laid out, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        // Runs the work the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // The tap stops the scan and connects to the tapped headset.
        assertFalse(activity.getScanning());
        // An empty callback list shows the scan was stopped on the adapter itself, not only in the
        // screen's flag.
        assertTrue(shadowOf(rig.adapter).getLeScanCallbacks().isEmpty());
        HeadsetRig.await(() -> BleManager.getInstance().getHeadsetState().getValue());

        // Connected: the device is stored 8 s later, the screen closes after the success tip.
        MMKV store = MMKV.defaultMMKV();
        // Polls for up to 10 s of real time. Each round moves the main looper 500 ms of virtual
        // time and sleeps 5 ms so background threads can run, so 16 rounds cover the 8 s delay.
        long end = System.currentTimeMillis() + 10000;
        while (store.decodeString("device_mac", null) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("device not stored");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            sleep();
        }
        assertEquals(general.mac, store.decodeString("device_mac", null));
        assertEquals(general.name, store.decodeString("device_name", null));
        // The type is stored as DeviceType's int value.
        assertEquals(DeviceType.HEAD_PHONE_GENERAL.getValue(), store.decodeInt("device_type", 0));
        // Four more virtual seconds let the success tip finish, after which the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bluetoothOffShowsItsTipAndNoScan() {
        // Bluetooth is off before create, so the screen sees it from the start.
        shadowOf(rig.adapter).setEnabled(false);
        // The tip shows while the screen is created; PopTip dismisses itself after 2 s of real time.
        screen = Robolectric.buildActivity(ConnectActivity.class).create();
        ConnectActivity activity = screen.get();
        assertTrue(showsText(activity.getWindow().getDecorView(), "请打开手机蓝牙"));

        // Even after start, resume and visible, no scan is registered.
        screen.start().resume().visible();
        assertTrue(shadowOf(rig.adapter).getLeScanCallbacks().isEmpty());
        assertFalse(activity.getScanning());
    }

    /**
     * setup runs create, start, resume and visible, so the scan is already running when this
     * returns.
     */
    private ConnectActivity open() {
        screen = Robolectric.buildActivity(ConnectActivity.class).setup();
        return screen.get();
    }

    /**
     * Turns an interrupt into an AssertionError, so callers need no throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The headset's advertisement reaches every running LE scan. */
    private void advertise(Headset headset, int rssi) {
        BluetoothDevice device = rig.adapter.getRemoteDevice(headset.mac);
        shadowOf(device).setName(headset.name);
        // The list is copied for the same reason as above, and the assert fails early when no scan
        // is running.
        List<BluetoothAdapter.LeScanCallback> scans = new ArrayList<>(shadowOf(rig.adapter).getLeScanCallbacks());
        assertFalse("no scan running", scans.isEmpty());
        for (BluetoothAdapter.LeScanCallback scan : scans) {
            // Every running scan gets the same device, signal strength and scan record.
            scan.onLeScan(device, rssi, headset.scanRecord());
        }
    }

    /**
     * getModels can return null before any model is set, so an empty list stands in for it.
     */
    private static List<Object> models(RecyclerView list) {
        List<Object> models = RecyclerUtilsKt.getModels(list);
        return models == null ? new ArrayList<>() : models;
    }

    /**
     * Assumes every model is a ConnectDeviceModel and fails the test when no name matches.
     */
    private static ConnectDeviceModel find(RecyclerView list, String name) {
        for (Object model : models(list)) {
            ConnectDeviceModel device = (ConnectDeviceModel) model;
            if (name.equals(device.bleDevice.getName())) return device;
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Depth-first search of the view tree. contentEquals compares against any CharSequence, so
     * styled text still matches.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
