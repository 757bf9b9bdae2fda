/*
 * Drives the ten-band equalizer screen through Robolectric against a simulated General headset set
 * up by HeadsetRig. Setup connects through the shared BleManager singleton, waits for the
 * connection handshake, and only then builds the activity. Each test checks three things: that
 * preset, custom and reset choices arrive at the headset object, that the screen's labels follow,
 * and that the stored custom string follows. The @After step drops any open link, because the
 * singleton outlives each test.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evmelix.essonio.ui.headset.EqualizerActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.ble3.BleManager;
import app.databinding.ScrollBaseBinding;
import app.device.DeviceType;
import headset.Headset;

/** The 10-band equalizer screen (job 8) against the General stand-in headset. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EqualizerScreenTest {
    private final BleManager manager = BleManager.getInstance();
    private HeadsetRig rig;
    private Headset headset;
    private ScrollBaseBinding screen;

    @Before
    public void openScreenOnConnectedHeadset() {
        rig = new HeadsetRig(RuntimeEnvironment.getApplication());
        headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:21", "ES-M13");
        rig.install(headset);
        manager.connect(headset.mac, DeviceType.HEAD_PHONE_GENERAL);
        // The activity is built only after six requests have reached the headset and the features
        // value is set, so the screen opens on a link whose startup exchange has finished.
        HeadsetRig.await(() -> headset.requests.size() == 6 && manager.getDeviceState().getFeatures().getValue() != null);
        screen = (ScrollBaseBinding) Robolectric.buildActivity(EqualizerActivity.class).setup().get().getBinding();
    }

    @After
    public void dropLink() {
        rig.dropOpenLink();
    }

    @Test
    public void presetAndCustomBandsReachTheHeadset() {
        screen.presetLabel3.performClick();
        HeadsetRig.await(() -> headset.eqMode == 3);

        // The custom values are stored before the tap as ten signed integers joined by comma and
        // space. The expected array below matches them item for item, so what the headset receives
        // can be traced back to this string.
        MMKV.defaultMMKV().encode("custom_eq_values", "1, 2, 3, 4, 5, 6, 7, -8, -9, -10");
        screen.customButton.performClick();
        int[] saved = {1, 2, 3, 4, 5, 6, 7, -8, -9, -10};
        HeadsetRig.await(() -> Arrays.equals(saved, headset.eqBands));
        // bandLabel9 is the tenth band and shows -10 as stored, while the reset test expects zero
        // as "+0". Labels therefore carry an explicit sign for non-negative values.
        assertEquals("-10", screen.bandLabel9.getText().toString());
        assertTrue(screen.band0.isEnabled());
    }

    @Test
    public void resetSendsFlatBands() {
        screen.resetButton.performClick();
        // new int[10] is ten zeros, the flat curve. Reset must both send it and store it in the
        // same comma-and-space string format the custom button reads.
        HeadsetRig.await(() -> Arrays.equals(new int[10], headset.eqBands));
        assertEquals("0, 0, 0, 0, 0, 0, 0, 0, 0, 0", MMKV.defaultMMKV().decodeString("custom_eq_values", null));
        assertEquals("+0", screen.bandLabel0.getText().toString());
    }
}
