/*
 * Robolectric tests of DeviceFragment hosted in a bare FragmentActivity. connectAndShow installs a
 * headset on the HeadsetRig and connects the shared BleManager. It waits until the sync is over,
 * then writes device_mac, device_name and device_type to MMKV before the fragment is added, so the
 * card sees a stored, connected device from its first layout. The tests check the card's texts and
 * visibility, each function card's target screen, the game mode round trip and the unbind flow.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelix.essonio.R;
import com.tencent.mmkv.MMKV;
import com.therouter.router.RouteMapKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ble3.BleManager;
import app.databinding.DetailCardBinding;
import app.device.DeviceType;
import app.model.BatteryInfo;
import app.protocol.CommandType;
import app.equalizer.DeviceFragment;
import headset.Headset;

/** The headset card (DeviceFragment) against the stand-in headsets, as the main screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceCardTest {
    private HeadsetRig rig;
    private final BleManager manager = BleManager.getInstance();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        rig = new HeadsetRig(RuntimeEnvironment.getApplication());
    }

    /** Each test leaves no link behind for the next (BleManager is one for all). */
    @After
    public void dropLink() {
        rig.dropOpenLink();
    }

    private DeviceFragment showCard() {
        // setup takes the host activity to resumed, so the fragment added below goes straight
        // through its view lifecycle.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceFragment fragment = new DeviceFragment();
        // commitNow adds the fragment synchronously into the activity's content view; idling the
        // looper then runs the work its views posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Connects the headset and stores it as the add-device screen does, then shows the card. */
    private DeviceFragment connectAndShow(Headset headset, DeviceType type) {
        rig.install(headset);
        manager.connect(headset.mac, type);
        // The sync is over once the headset's game mode, asked last, has come back.
        HeadsetRig.await(() -> manager.getHeadsetState().getValue()
                && new BatteryInfo(headset.batteryLeft, headset.batteryRight, headset.batteryCase)
                        .equals(manager.getHeadsetProfile().getValue())
                && asked(headset, CommandType.GET_GAME_MODE.getCode())
                && manager.getHeadsetSettings().getValue() == headset.gameMode);
        // Written after the sync and before showCard, so the fragment reads a complete stored
        // device when it is created.
        MMKV.defaultMMKV().encode("device_mac", headset.mac);
        MMKV.defaultMMKV().encode("device_name", headset.name);
        MMKV.defaultMMKV().encode("device_type", type.getValue());
        return showCard();
    }

    /** Whether the headset got a General request with this command code (frame bytes 4-5). */
    private static boolean asked(Headset headset, int code) {
        // Scans every recorded request; a frame of five bytes or fewer has no command code and is
        // skipped.
        for (int i = 0; i < headset.requests.size(); i++) {
            byte[] frame = headset.requests.get(i);
            // Masking each byte with 0xFF undoes sign extension, then the two bytes join
            // big-endian; for example, bytes 0x02 and 0x04 give 0x0204.
            if (frame.length > 5 && ((frame[4] & 0xFF) << 8 | (frame[5] & 0xFF)) == code) return true;
        }
        return false;
    }

    private static DetailCardBinding binding(DeviceFragment fragment) {
        return (DetailCardBinding) fragment.getBinding();
    }

    /**
     * Returns the first matching view, depth-first, or null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void awaitRouteMap() throws InterruptedException {
        // Waits up to 500 rounds of 10 ms, about 5 s, for the router's route map to finish
        // loading, because the add-device button navigates through it.
        for (int i = 0; i < 500 && !RouteMapKt.getInitedRouteMap(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void noStoredDeviceShowsTheAddDevicePanel() throws Exception {
        DeviceFragment fragment = showCard();

        assertEquals(View.VISIBLE, binding(fragment).noDeviceLayout.getVisibility());
        assertEquals(View.GONE, binding(fragment).deviceLayout.getVisibility());
        // With nothing stored, the status shows the disconnected string.
        assertEquals(activity.getString(R.string.status_disconnected), binding(fragment).connectStatusTv.getText().toString());

        awaitRouteMap();
        binding(fragment).btnAddDevice.performClick();
        ShadowLooper.idleMainLooper();
        // The start is read from the application's shadow, and the intent must name
        // ConnectActivity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.evmelix.essonio.ui.headset.ConnectActivity", started.getComponent().getClassName());
    }

    @Test
    public void connectedHeadsetShowsNameMacStatusAndBattery() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:11", "ES-M13");
        headset.batteryLeft = 81;
        headset.batteryRight = 72;
        DeviceFragment fragment = connectAndShow(headset, DeviceType.HEAD_PHONE_GENERAL);
        DetailCardBinding card = binding(fragment);

        assertEquals(View.VISIBLE, card.deviceLayout.getVisibility());
        assertEquals(View.GONE, card.noDeviceLayout.getVisibility());
        assertEquals("ES-M13", card.hintTv.getText().toString());
        assertEquals(headset.mac, card.deviceTitleTv.getText().toString());
        assertEquals(activity.getString(R.string.status_connected), card.connectStatusTv.getText().toString());
        // Levels show as a whole number followed by a percent sign.
        assertEquals("81%", card.batteryLeftTv.getText().toString());
        assertEquals("72%", card.batteryRightTv.getText().toString());
        assertEquals(View.VISIBLE, card.batteryLeftLayout.getVisibility());
        assertEquals(View.GONE, card.batteryCaseLayout.getVisibility());
    }

    @Test
    public void eachFunctionCardOpensItsScreen() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:12", "ES-M13");
        DeviceFragment fragment = connectAndShow(headset, DeviceType.HEAD_PHONE_GENERAL);
        RecyclerView list = binding(fragment).recyclerView;
        // Without a measure and layout pass the list has no child views to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        String[] screens = {"KeySettingsActivity", "FindDeviceActivity", "EqualizerActivity", "UpgradeActivity"};
        // Exactly four cards, in the order the screens array lists them.
        assertEquals(screens.length, list.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            list.getChildAt(i).findViewById(R.id.functionCardLayout).performClick();
            // getNextStartedActivity removes the intent it returns, so each round reads the start
            // caused by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.evmelix.essonio.ui.headset." + screens[i], started.getComponent().getClassName());
        }
        // The first card's title must be the fixed key-settings label.
        assertEquals("按键设置", ((TextView) list.getChildAt(0).findViewById(R.id.functionTitleTv)).getText().toString());

        // An M31 headset gets the 3-mode equalizer.
        MMKV.defaultMMKV().encode("device_type", DeviceType.HEAD_PHONE_M31.getValue());
        list.getChildAt(2).findViewById(R.id.functionCardLayout).performClick();
        assertEquals("com.evmelix.essonio.ui.headset.EqualizerActivity2",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameModeSwitchReachesTheHeadset() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:13", "ES-M13");
        // Starts off, so the click below must turn game mode on.
        headset.gameMode = false;
        DeviceFragment fragment = connectAndShow(headset, DeviceType.HEAD_PHONE_GENERAL);
        DetailCardBinding card = binding(fragment);
        assertFalse(card.gameModeSwitch.isChecked());

        card.gameModeSwitch.performClick();

        // Waits for the headset's own field and the manager's flow before checking that the switch
        // follows the flow.
        HeadsetRig.await(() -> headset.gameMode && manager.getHeadsetSettings().getValue());
        HeadsetRig.await(() -> card.gameModeSwitch.isChecked());
    }

    @Test
    public void unbindClearsTheStoreAndDisconnects() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:14", "ES-M13");
        DeviceFragment fragment = connectAndShow(headset, DeviceType.HEAD_PHONE_GENERAL);
        DetailCardBinding card = binding(fragment);
        View decor = activity.getWindow().getDecorView();

        // The menu icon opens a popup list; its entries are found by their text once it shows.
        card.menuIv.performClick();
        HeadsetRig.await(() -> findText(decor, "解绑设备") != null);
        View item = findText(decor, "解绑设备");
        View row = item;
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> menu = (AdapterView<?>) row.getParent();
        menu.performItemClick(row, menu.getPositionForView(row), 0);

        // Unbinding asks for confirmation first; the confirm button appears in the decor view.
        HeadsetRig.await(() -> decor.findViewById(R.id.tvConfirm) != null);
        decor.findViewById(R.id.tvConfirm).performClick();

        HeadsetRig.await(() -> !manager.getHeadsetState().getValue());
        // The MAC and name are left as empty strings. Reading device_type with default -1 yields
        // 0, so a 0 was written rather than the key being removed.
        assertEquals("", MMKV.defaultMMKV().getString("device_mac", null));
        assertEquals("", MMKV.defaultMMKV().getString("device_name", null));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("device_type", -1));
        // The card falls back to the add-device panel once the device is unbound.
        assertEquals(View.VISIBLE, card.noDeviceLayout.getVisibility());
        assertEquals(View.GONE, card.deviceLayout.getVisibility());
    }
}
