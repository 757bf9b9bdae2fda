/*
 * Tests the find-device screen in two cases. With a headset connected and its MAC stored under
 * device_mac, location permissions and a GPS fix are prepared before the activity is built. The
 * screen must then save a LocationRecord for that MAC with the fix's coordinates and show its
 * address, time label, camera target and one marker. With no link, the screen must show the newest
 * record in LocationStore, labelled with its age. Because BleManager is one singleton shared
 * across tests, the no-link case first closes any link still open.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.evmelix.essonio.ui.headset.FindDeviceActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ble3.BleManager;
import app.databinding.MapLayoutBinding;
import app.device.DeviceType;
import headset.Headset;
import location.LocationStore;
import model.LocationRecord;

/** Find device: the host's location is shown and saved for the connected device, else the last saved one. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FindDeviceActivityTest {
    private HeadsetRig rig;
    private final BleManager manager = BleManager.getInstance();

    @Before
    public void setUp() {
        rig = new HeadsetRig(RuntimeEnvironment.getApplication());
    }

    @After
    public void dropLink() {
        rig.dropOpenLink();
    }

    @Test
    public void hostLocationIsShownAndSavedForTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:31", "ES-G3");
        rig.install(headset);
        manager.connect(headset.mac, DeviceType.HEAD_PHONE_GENERAL);
        HeadsetRig.await(manager::isConnected);
        // The saved record's deviceMac is later expected to equal this stored value.
        MMKV.defaultMMKV().encode("device_mac", headset.mac);

        // Permissions, the location switch and the GPS provider are all set before the fix is
        // simulated and before the activity starts, so a location is available from the first
        // moment the screen runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // A current timestamp keeps the fix recent. The time label is compared with the record's
        // own formatTime output rather than a fixed string.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);

        FindDeviceActivity activity = Robolectric.buildActivity(FindDeviceActivity.class).setup().get();
        MapLayoutBinding binding = (MapLayoutBinding) activity.getBinding();

        // The screen's save is read back through the shared LocationStore singleton, whose getLast
        // must return the record written by the activity.
        LocationRecord saved = LocationStore.INSTANCE.getLast();
        assertNotNull(saved);
        assertEquals(headset.mac, saved.deviceMac);
        // A 1e-9 tolerance means the coordinates must round-trip essentially unchanged from the
        // fix to the record and to the camera.
        assertEquals(31.2304, saved.latitude, 1e-9);
        assertEquals(121.4737, saved.longitude, 1e-9);
        assertEquals(saved.address, binding.addressText.getText().toString());
        assertEquals("当前位置 - " + saved.formatTime(), binding.timeText.getText().toString());
        AMap map = binding.mapView.getMap();
        assertEquals(31.2304, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(121.4737, map.getCameraPosition().target.longitude, 1e-9);
        // Exactly one marker is expected on the map.
        assertEquals(1, map.getMapScreenMarkers().size());
    }

    @Test
    public void withoutALinkTheLastSavedLocationIsShownWithItsAge() {
        // BleManager is one for all tests: a link another test left open goes first.
        if (manager.isConnected()) {
            manager.getAdapter().disconnect();
            HeadsetRig.await(() -> !manager.isConnected());
        }
        // Two hours plus one minute: 7,200,000 ms plus 60,000 ms gives 7,260,000 ms before now.
        // That is past two hours by a margin the test's own run time cannot erase, so the label
        // must read "2小时前".
        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600000L - 60000L;
        // Written straight into LocationStore, so this is the newest record when the screen opens
        // without a link.
        LocationStore.INSTANCE.saveLocation(new LocationRecord(39.9042, 116.4074, "北京市东城区", twoHoursAgo, "11:22:33:44:55:32"));

        FindDeviceActivity activity = Robolectric.buildActivity(FindDeviceActivity.class).setup().get();
        MapLayoutBinding binding = (MapLayoutBinding) activity.getBinding();

        assertEquals("北京市东城区", binding.addressText.getText().toString());
        // The prefix differs from the connected case, "上次位置" for a saved record versus "当前位置" for
        // a fresh fix.
        assertEquals("上次位置 - 2小时前", binding.timeText.getText().toString());
        LatLng target = binding.mapView.getMap().getCameraPosition().target;
        assertEquals(39.9042, target.latitude, 1e-9);
        assertEquals(116.4074, target.longitude, 1e-9);
    }
}
