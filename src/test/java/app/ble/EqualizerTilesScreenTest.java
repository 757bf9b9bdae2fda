/*
 * Checks the three-tile equalizer screen against an M31 headset. The tile matching the headset's
 * current mode must be marked, and tapping another tile must send that mode and move the mark. The
 * headset starts in mode 2, so the first mark is not on tile 0 and a real move can be told apart
 * from a default. The list is measured and laid out by hand at a fixed size before its children
 * are read, and again after the tap so the rows reflect the new mode.
 */
package app.ble;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelix.essonio.R;
import com.evmelix.essonio.ui.headset.EqualizerActivity2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ble3.BleManager;
import app.databinding.RecyclerBaseBinding;
import app.device.DeviceType;
import headset.Headset;

/** The 3-mode equalizer screen (job 9) against the M31 stand-in headset. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EqualizerTilesScreenTest {
    private final BleManager manager = BleManager.getInstance();
    private HeadsetRig rig;

    @After
    public void dropLink() {
        rig.dropOpenLink();
    }

    @Test
    public void tileReachesTheHeadsetAndTheCurrentOneIsMarked() {
        rig = new HeadsetRig(RuntimeEnvironment.getApplication());
        Headset headset = new Headset(Headset.Kind.M31, "11:22:33:44:55:22", "ES-M31");
        headset.eqMode = 2;
        rig.install(headset);
        manager.connect(headset.mac, DeviceType.HEAD_PHONE_M31);
        // Waits for both the equalizer mode and all eight key settings to arrive, so the activity
        // opens on state already read from the headset.
        HeadsetRig.await(() -> manager.getEqualizerSettings().getValue() == 2 && manager.getKeySettings().getValue().size() == 8);

        EqualizerActivity2 activity = Robolectric.buildActivity(EqualizerActivity2.class).setup().get();
        RecyclerView tiles = ((RecyclerBaseBinding) activity.getBinding()).recyclerView;
        layOut(tiles);
        assertEquals(3, tiles.getChildCount());
        assertMarked(tiles, 2);

        // The tap goes to the row's itemEqLayout rather than the row itself, and the first tile
        // maps to mode 0.
        tiles.getChildAt(0).findViewById(R.id.itemEqLayout).performClick();
        HeadsetRig.await(() -> headset.eqMode == 0);
        layOut(tiles);
        assertMarked(tiles, 0);
    }

    /**
     * An exact 1080 by 1920 measure followed by layout makes the RecyclerView bind its rows, so
     * getChildCount and getChildAt see all three tiles.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void assertMarked(RecyclerView list, int position) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matching is by adapter position, not child index, so the check does not depend on
            // child order. Exactly one row may show selectedIv, and every other row must be GONE
            // rather than merely INVISIBLE.
            int expected = list.getChildAdapterPosition(row) == position ? View.VISIBLE : View.GONE;
            assertEquals(expected, row.findViewById(R.id.selectedIv).getVisibility());
        }
    }
}
