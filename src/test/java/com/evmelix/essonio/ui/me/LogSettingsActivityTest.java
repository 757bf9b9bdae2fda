/*
 * Tests the log settings screen against a logs folder under the app's files directory, which setUp
 * fills with three files of known size and age. It covers the newest-first list, selection and
 * select all, sharing through the file provider, clearing behind a confirm dialog, selection
 * surviving row recycling, and the switch that stores the setting and plants or uproots the file
 * tree. waitUntil polls because the list may not be filled when setup returns.
 */
package com.evmelix.essonio.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.databinding.ButtonListBinding;
import app.logging.FileLoggingTree;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class LogSettingsActivityTest {
    private Application app;
    /**
     * The same folder the screen lists and clears; the tests count its files directly.
     */
    private File logs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        logs = new File(app.getFilesDir(), "logs");
        logs.mkdirs();
        // Files from an earlier run: the screen lists them even with no file tree planted now.
        for (int day = 14; day <= 16; day++) {
            File file = new File(logs, "log_2026-12-" + day + ".txt");
            Files.write(file.toPath(), new byte[day == 15 ? 2048 : 10]);
            file.setLastModified(1_800_000_000_000L + day * 86_400_000L);
        }
    }

    @After
    public void tearDown() {
        Timber.uprootAll();
    }

    /**
     * Runs up to 1000 rounds of idle, check, then 10 ms sleep, which is about 10 s, and then
     * fails. The check follows the idle so that results posted to the main thread count.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private LogSettingsActivity open() throws InterruptedException {
        LogSettingsActivity activity = Robolectric.buildActivity(LogSettingsActivity.class).setup().get();
        // Blocks until the three setUp files are listed; the test that adds files waits for its
        // own count instead.
        waitUntil(() -> activity.logFiles.size() == 3);
        return activity;
    }

    @Test
    public void listSelectShareAndClear() throws Exception {
        LogSettingsActivity activity = open();
        ButtonListBinding binding = (ButtonListBinding) activity.getBinding();
        RecyclerView list = binding.itemList;
        // Lays the list out by hand at 1080×1920 so that its rows exist as children to read and
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Newest first: name, size and date on each row.
        View first = list.getChildAt(0);
        assertEquals("log_2026-12-16.txt", ((TextView) first.findViewById(com.evmelix.essonio.R.id.logNameTv)).getText().toString());
        View second = list.getChildAt(1);
        // The second row is the 15th, 2048 bytes, shown as 2048 / 1024 = 2.00 KB with two
        // decimals.
        assertEquals("2.00 KB", ((TextView) second.findViewById(com.evmelix.essonio.R.id.logSizeTv)).getText().toString());

        // A row tap selects that file; select all takes the rest.
        first.performClick();
        assertEquals(1, activity.selectedFiles.size());
        binding.btnSelectAll.performClick();
        assertEquals(3, activity.selectedFiles.size());
        // Once all files are selected, the button switches to its deselect label.
        assertEquals("取消全选", binding.btnSelectAll.getText().toString());

        binding.btnShare.performClick();
        // Share starts a chooser wrapping ACTION_SEND_MULTIPLE, with one file provider URI per
        // selected file and a read grant.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, uris.size());
        for (Uri uri : uris) {
            assertEquals("com.evmelix.essonio.fileprovider", uri.getAuthority());
        }
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Clear asks first; the files go only after the confirm.
        binding.btnClear.performClick();
        ShadowLooper.idleMainLooper();
        // All three files remain until the dialog is confirmed.
        assertEquals(3, logs.list().length);
        MessageDialog confirm = null;
        // If several message dialogs are running, the last one in the list is taken.
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof MessageDialog) {
                confirm = (MessageDialog) dialog;
            }
        }
        assertNotNull(confirm);
        confirm.getDialogImpl().btnSelectPositive.performClick();
        // Deletion is not done when the click returns, so the test polls until the list is empty.
        waitUntil(() -> activity.logFiles.isEmpty());
        assertEquals(0, logs.list().length);
        // The empty text shows once no files remain.
        assertEquals(View.VISIBLE, binding.emptyText.getVisibility());
    }

    @Test
    public void aRecycledRowKeepsTheSelection() throws Exception {
        // Adds thirteen older files, November 11 to 23, whose times start at 1_790_000_000_000.
        // That is below setUp's times, and with setUp's three it makes 16.
        for (int day = 1; day <= 13; day++) {
            File file = new File(logs, "log_2026-11-" + (10 + day) + ".txt");
            Files.write(file.toPath(), new byte[10]);
            file.setLastModified(1_790_000_000_000L + day * 86_400_000L);
        }
        LogSettingsActivity activity = Robolectric.buildActivity(LogSettingsActivity.class).setup().get();
        waitUntil(() -> activity.logFiles.size() == 16);
        RecyclerView list = ((ButtonListBinding) activity.getBinding()).itemList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // A 400 px tall list shows only a few rows, so scrolling can move the first row out.
        list.layout(0, 0, 1080, 400);

        list.getChildAt(0).performClick();
        File newest = activity.logFiles.get(0);
        // Scrolling down binds the selected file's row to other files.
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 300);
        }
        assertNull(list.findViewHolderForAdapterPosition(0));
        // The selection is held by file, not by row view, so exactly the newest file stays
        // selected.
        assertEquals(java.util.Set.of(newest), activity.selectedFiles);
    }

    @Test
    public void switchPlantsAndUprootsTheFileTree() throws Exception {
        LogSettingsActivity activity = open();
        ButtonListBinding binding = (ButtonListBinding) activity.getBinding();
        // The switch starts unchecked in this fresh setup.
        assertFalse(binding.enableSwitch.isChecked());

        binding.enableSwitch.performClick();
        // Each click changes both the stored preference and the Timber forest. The two reads use
        // opposite defaults, so a missing key fails either check.
        assertTrue(app.getSharedPreferences("log_settings", 0).getBoolean("file_logging_enabled", false));
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof FileLoggingTree));

        binding.enableSwitch.performClick();
        assertFalse(app.getSharedPreferences("log_settings", 0).getBoolean("file_logging_enabled", true));
        assertFalse(Timber.forest().stream().anyMatch(tree -> tree instanceof FileLoggingTree));
    }
}
