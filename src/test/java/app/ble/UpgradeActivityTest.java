/*
 * Covers two settings actions on a connected General headset. The first sets the headset's
 * firmware string and waits until BleManager reports that version. It then checks the upgrade
 * screen's version label and expects the check-update tap to open a dialog saying the firmware is
 * current. The second starts the headset with game mode on and hosts SettingsFragment in a bare
 * AppCompatActivity. It checks that the reset row is visible while connected and that confirming
 * its dialog turns game mode off on the headset. Dialog views are looked up through the window's
 * decor view.
 */
package app.ble;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evmelix.essonio.R;
import com.evmelix.essonio.ui.headset.UpgradeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import androidx.appcompat.app.AppCompatActivity;

import app.ble3.BleManager;
import app.databinding.LabelValueBinding;
import app.databinding.LinearRowsBinding;
import app.logs.ui.SettingsFragment;
import app.device.DeviceType;
import headset.Headset;

/** Upgrade: the connected headset's firmware version, and the check's "already latest" dialog; factory reset. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpgradeActivityTest {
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
    public void checkShowsTheAlreadyLatestDialog() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:41", "ES-G4");
        headset.firmware = "V2.0.1";
        rig.install(headset);
        manager.connect(headset.mac, DeviceType.HEAD_PHONE_GENERAL);
        // The activity is built only after the version has reached BleManager, since the label is
        // checked right after setup.
        HeadsetRig.await(() -> "V2.0.1".equals(manager.getDeviceVersion().getValue()));

        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        LabelValueBinding binding = (LabelValueBinding) activity.getBinding();
        assertEquals("版本号：V2.0.1", binding.versionTv.getText().toString());

        binding.checkUpdateTv.performClick();
        View decor = activity.getWindow().getDecorView();
        // KeySettingsActivityTest.await is used here because it also advances the main looper's
        // clock by 20 ms per round, so delayed posts such as showing the dialog get to run.
        KeySettingsActivityTest.await(() -> decor.findViewById(R.id.tvTitle) != null);
        assertEquals("设备升级", ((TextView) decor.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("已是最新版本", ((TextView) decor.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void factoryResetRowShowsWhileConnectedAndItsOkReachesTheHeadset() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:42", "ES-G4");
        // Game mode starts on so the reset has an effect the test can observe: it ends when the
        // headset reports game mode off.
        headset.gameMode = true;
        rig.install(headset);
        manager.connect(headset.mac, DeviceType.HEAD_PHONE_GENERAL);
        // Headset settings reading true shows both that the link is up and that the starting game
        // mode was read.
        HeadsetRig.await(() -> Boolean.TRUE.equals(manager.getHeadsetSettings().getValue()));

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity host = controller.get();
        // The theme is applied between get() and setup(), so it is in place before the activity
        // creates its views.
        host.setTheme(R.style.Theme_Essonio);
        controller.setup();
        SettingsFragment fragment = new SettingsFragment();
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LinearRowsBinding rows = fragment.getBinding();
        assertEquals(View.VISIBLE, rows.layoutReset.getVisibility());

        rows.layoutReset.performClick();
        View decor = host.getWindow().getDecorView();
        KeySettingsActivityTest.await(() -> decor.findViewById(R.id.tvConfirm) != null);
        assertEquals("恢复出厂", ((TextView) decor.findViewById(R.id.tvTitle)).getText().toString());
        decor.findViewById(R.id.tvConfirm).performClick();
        HeadsetRig.await(() -> !headset.gameMode);
    }
}
