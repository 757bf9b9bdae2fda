package app.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelix.essonio.R;
import com.evmelix.essonio.ui.headset.KeySettingsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ble3.BleManager;
import app.databinding.LinearDetailBase;
import app.device.DeviceType;
import headset.Headset;

/** Key settings against each stand-in headset: a function chosen in the dialog reaches the headset and its row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KeySettingsActivityTest {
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
    public void chosenFunctionReachesTheGeneralHeadsetAndItsRow() {
        Headset headset = new Headset(Headset.Kind.GENERAL, "11:22:33:44:55:21", "ES-G2");
        connect(headset, DeviceType.HEAD_PHONE_GENERAL);

        // Row 5 of the General table is "音量加"; the left key's single click is the first of eight.
        TextView row = chooseForLeftSingleClick(5);

        await(() -> headset.keys[0] == 5);
        await(() -> "音量加".contentEquals(row.getText()));
    }

    @Test
    public void chosenFunctionReachesTheM31HeadsetAndItsRow() {
        Headset headset = new Headset(Headset.Kind.M31, "11:22:33:44:55:22", "ES-M31");
        connect(headset, DeviceType.HEAD_PHONE_M31);

        // Row 4 of the M31 table is "音量加"; the left single click is the entry [1, 1, function].
        TextView row = chooseForLeftSingleClick(4);

        await(() -> headset.hbleKeys[2] == 4);
        await(() -> "音量加".contentEquals(row.getText()));
        // The left double click keeps its function.
        assertEquals(2, headset.hbleKeys[5]);
    }

    /** Connects as the add-device screen does, which also stores the device for the other screens. */
    private void connect(Headset headset, DeviceType type) {
        rig.install(headset);
        manager.connect(headset.mac, type);
        HeadsetRig.await(() -> manager.getKeySettings().getValue().size() == 8);
        MMKV.defaultMMKV().encode("device_mac", headset.mac);
        MMKV.defaultMMKV().encode("device_name", headset.name);
        MMKV.defaultMMKV().encode("device_type", type.getValue());
    }

    /** Opens the screen, taps the single click row, picks the function's row in the dialog and confirms. */
    private TextView chooseForLeftSingleClick(int function) {
        KeySettingsActivity activity = Robolectric.buildActivity(KeySettingsActivity.class).setup().get();
        LinearDetailBase binding = (LinearDetailBase) activity.getBinding();
        // Both stand-ins start with function 1 on the left single click.
        await(() -> "播放/暂停".contentEquals(binding.tvSingleClick.getText()));

        binding.layoutSingleClick.performClick();
        View decor = activity.getWindow().getDecorView();
        await(() -> {
            RecyclerView list = decor.findViewById(R.id.recyclerView);
            return list != null && list.findViewHolderForAdapterPosition(function) != null;
        });
        TextView title = decor.findViewById(R.id.tvTitle);
        assertEquals("单击", title.getText().toString());
        RecyclerView list = decor.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(function).itemView.findViewById(R.id.itemQuickLayout).performClick();
        decor.findViewById(R.id.confirmTv).performClick();
        return binding.tvSingleClick;
    }

    /** Runs the main looper, its clock too (layout frames, dialog animations), until the condition holds. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 5 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
