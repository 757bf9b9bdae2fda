/*
 * Robolectric tests that call connect on the shared BleManager for each headset kind and then
 * check its state flows. HeadsetRig.install places a Headset object behind a MAC. That object
 * records each request frame in requests and answers from its own fields, so the expected flow
 * values come from those fields. Each check first polls with HeadsetRig.await, because the sync
 * finishes off the test thread. setUp builds a new rig for each test.
 */
package app.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.ble2.DisconnectedEvent;
import app.ble2.ErrorEvent;
import app.ble2.ErrorType;
import app.ble2.GeneralBleAdapter;
import app.codec.ProtocolEncoder;
import app.device.DeviceType;
import app.model.BatteryInfo;
import app.model.KeyMapping;
import app.protocol.CommandType;
import app.ble3.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import headset.Headset;

/** BleManager.connect against each stand-in headset, through the app's own BLE chain. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BleManagerSyncTest {
    private HeadsetRig rig;
    /**
     * getInstance hands every test the same manager, so its flows may still hold values from an
     * earlier test. Each await therefore waits for numbers that only this test's headset reports,
     * such as battery 81 or 55.
     */
    private final BleManager manager = BleManager.getInstance();

    @Before
    public void setUp() {
        rig = new HeadsetRig(RuntimeEnvironment.getApplication());
    }

    /** Each test leaves no link and no command behind for the next (BleManager is one for all). */
    @After
    public void dropLink() {
        rig.dropOpenLink();
    }

    @Test
    public void generalHeadsetSyncsIntoTheFlows() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:01", "ES-M13");
        headset.batteryLeft = 81;
        headset.gameMode = true;
        rig.install(headset);

        manager.connect(headset.mac, DeviceType.HEAD_PHONE_GENERAL);

        // Only the left battery is set here, so 70 and 60 come from the Headset's defaults. The
        // wait needs all six synced values at once, because the replies arrive one at a time.
        HeadsetRig.await(() -> new BatteryInfo(81, 70, 60).equals(manager.getHeadsetProfile().getValue())
                && manager.getKeySettings().getValue().size() == 8
                && manager.getDeviceState().getFeatures().getValue() != null
                && manager.getCustomEq().getValue().size() == 10
                && manager.getEqualizerSettings().getValue() == 1
                && manager.getHeadsetSettings().getValue());
        assertTrue(manager.getHeadsetState().getValue());
        assertEquals(headset.mac, manager.getMacFlow().getValue());
        assertEquals("V1.2.3", manager.getDeviceVersion().getValue());
        assertEquals(1, (int) manager.getEqualizerSettings().getValue());
        assertEquals(new KeyMapping(1, 4, 8), manager.getKeySettings().getValue().get(7));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, -1, -2, -3), manager.getCustomEq().getValue());
        assertTrue(manager.getDeviceState().getFeatures().getValue().getGamingLightingEffects());
        assertFalse(manager.getDeviceState().getFeatures().getValue().getVolumeButtons());
    }

    @Test
    public void m31HeadsetSyncsIntoTheFlows() {
        Headset headset = new Headset(Headset.Kind.M31, "11:22:33:44:55:02", "ES-M31");
        headset.batteryLeft = 55;
        headset.batteryRight = 44;
        headset.eqMode = 2;
        headset.gameMode = true;
        rig.install(headset);

        manager.connect(headset.mac, DeviceType.HEAD_PHONE_M31);

        // The case level is expected to be 0 for the M31 kind even though batteryCase keeps its
        // default, so only the left and right levels are expected from this sync.
        HeadsetRig.await(() -> new BatteryInfo(55, 44, 0).equals(manager.getHeadsetProfile().getValue())
                && manager.getEqualizerSettings().getValue() == 2
                && manager.getKeySettings().getValue().size() == 8
                && manager.getHeadsetSettings().getValue());
        assertTrue(manager.getHeadsetState().getValue());
        // Touch flag 1 (left) reads as key 0.
        assertEquals(new KeyMapping(0, 4, 4), manager.getKeySettings().getValue().get(3));
        assertEquals(1, manager.getKeySettings().getValue().get(4).getKey());
    }

    @Test
    public void commandsReachTheHeadsetStateInTheEncodersFrame() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:03", "ES-M13");
        rig.install(headset);
        manager.connect(headset.mac, DeviceType.HEAD_PHONE_GENERAL);
        // A General sync sends six requests. Waiting for all six puts the two commands below at
        // indices 6 and 7 of requests.
        HeadsetRig.await(() -> headset.requests.size() == 6);

        manager.sendEqBands(new int[]{-12, 0, 6, 12, 1, 2, 3, 4, 5, -6});
        ((GeneralBleAdapter) manager.getAdapter()).sendCommand(
                ProtocolEncoder.INSTANCE.toByteArray(ProtocolEncoder.INSTANCE.encode(CommandType.SET_EQ, new byte[]{4})));

        // The queue takes each command on its own coroutine, so the two may go out in either order.
        HeadsetRig.await(() -> headset.eqMode == 4 && headset.requests.size() == 8);
        assertArrayEquals(new int[]{-12, 0, 6, 12, 1, 2, 3, 4, 5, -6}, headset.eqBands);
        // The band frame's command code is 0x0204 and byte 5 holds its low byte. So 0x04 at index
        // 6 means the bands went first; otherwise the SET_EQ frame did, and the bands are request
        // 7.
        byte[] bands = headset.requests.get(headset.requests.get(6)[5] == 0x04 ? 6 : 7);
        // 9 header bytes, 10 gains, check byte: more than one 20-byte packet, joined again.
        assertEquals(20, bands.length);
        // Each gain g goes out as (g + 12) * 10: -12 gives 0, 0 gives 120, 12 gives 240 and -6
        // gives 60. Values above 127 need the byte cast.
        assertArrayEquals(Headset.general(0x0204, new byte[]{0, 120, (byte) 180, (byte) 240, (byte) 130, (byte) 140, (byte) 150, (byte) 160, (byte) 170, 60}), bands);
    }

    @Test
    public void droppedLinkTurnsTheStateBack() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:04", "ES-M13");
        rig.install(headset);
        manager.connect(headset.mac, DeviceType.HEAD_PHONE_GENERAL);
        // Waiting for the MAC as well as the state means the drop below hits a finished
        // connection.
        HeadsetRig.await(() -> manager.getHeadsetState().getValue() && headset.mac.equals(manager.getMacFlow().getValue()));

        rig.drop();

        HeadsetRig.await(() -> !manager.getHeadsetState().getValue());
        // Index 0 is read as the newest event, as lastState reads it, so after the drop it must be
        // the disconnect for this MAC.
        assertEquals(new DisconnectedEvent(headset.mac), manager.getConnectionState().getReplayCache().get(0));
        assertFalse(manager.isConnected());
    }

    @Test
    public void failedConnectionsReachConnectionStateForBothProtocols() {
        // With the adapter turned off, both connects below are expected to fail.
        shadowOf(rig.adapter).setEnabled(false);

        manager.connect("11:22:33:44:55:05", DeviceType.HEAD_PHONE_M31);
        // The M31 error carries no device and the General one does. Waiting on that difference
        // keeps the second await from ending on the first error, which is still in the replay
        // cache.
        HeadsetRig.await(() -> lastState() instanceof ErrorEvent && ((ErrorEvent) lastState()).device == null);
        assertEquals(ErrorType.CONNECTION_FAILED, ((ErrorEvent) lastState()).errorType);

        manager.connect("11:22:33:44:55:06", DeviceType.HEAD_PHONE_GENERAL);
        HeadsetRig.await(() -> lastState() instanceof ErrorEvent && ((ErrorEvent) lastState()).device != null);
        assertEquals(ErrorType.CONNECTION_FAILED, ((ErrorEvent) lastState()).errorType);
        assertFalse(manager.getHeadsetState().getValue());
    }

    /**
     * Returns null before any event, so the instanceof checks fail and await keeps polling.
     */
    private Object lastState() {
        List<?> states = manager.getConnectionState().getReplayCache();
        return states.isEmpty() ? null : states.get(0);
    }
}
