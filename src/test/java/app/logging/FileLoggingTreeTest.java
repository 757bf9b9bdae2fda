/*
 * Plants a FileLoggingTree with Timber and checks how it writes into a logs folder under the app's
 * files directory. Lines reach a file named for today's date only while file_logging_enabled in
 * the log_settings preferences is true. When today's file passes 5 MB, it is moved aside before
 * the next line is written, and old log files are trimmed until ten remain before today's fresh
 * file. tearDown uproots every tree so one test's tree does not also log in the next.
 */
package app.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class FileLoggingTreeTest {
    private Context context;
    private File logs;
    private File today;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        logs = new File(context.getFilesDir(), "logs");
        // Today's file name is "log_", then the current date as yyyy-MM-dd in the default locale,
        // then ".txt".
        today = new File(logs, "log_" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + ".txt");
        Timber.plant(new FileLoggingTree(context));
    }

    @After
    public void tearDown() {
        Timber.uprootAll();
    }

    private void setEnabled(boolean enabled) {
        // commit returns only after the change is stored, so the tree sees the new flag on the
        // next log call.
        context.getSharedPreferences("log_settings", 0).edit().putBoolean("file_logging_enabled", enabled).commit();
    }

    @Test
    public void writesTodaysFileOnlyWhileEnabled() throws Exception {
        Timber.tag("Net").w("before");
        // Nothing is created while the flag is not yet set, not even the file.
        assertFalse(today.exists());

        setEnabled(true);
        Timber.tag("Net").w("timeout");
        String text = new String(Files.readAllBytes(today.toPath()));
        // Only the ending is pinned: priority letter, slash, tag, colon, message. Whatever the
        // line starts with is left free.
        assertTrue(text, text.trim().endsWith(" W/Net: timeout"));

        setEnabled(false);
        Timber.tag("Net").w("after");
        // After disabling, the file must be unchanged byte for byte.
        assertEquals(text, new String(Files.readAllBytes(today.toPath())));
    }

    @Test
    public void rotatesPast5MbAndKeepsTheNewestTen() throws Exception {
        setEnabled(true);
        logs.mkdirs();
        for (int i = 0; i < 12; i++) {
            File old = new File(logs, "log_2020-01-" + (10 + i) + ".txt");
            old.createNewFile();
            // Modification times are one day, 86,400,000 ms, apart, so i = 0 (day 10) is oldest
            // and i = 11 (day 21) newest, and order by age matches order by name.
            old.setLastModified(1_000_000_000_000L + i * 86_400_000L);
        }
        try (RandomAccessFile big = new RandomAccessFile(today, "rw")) {
            // 5 MB is 5,242,880 bytes, and one byte more puts today's file just past the
            // threshold.
            big.setLength(5 * 1024 * 1024 + 1);
        }

        Timber.d("rotated");

        String[] names = logs.list((dir, name) -> name.startsWith("log_"));
        Arrays.sort(names);
        // The cut runs before the line is written: ten kept (the moved-aside file and the nine
        // newest dated ones), then today's file started afresh.
        assertEquals(11, names.length);
        // Under 1 KB means today's file holds only the new line, while the large content went to
        // the moved-aside file.
        assertTrue(today.length() < 1024);
        // Exactly one moved-aside file exists, named like today's with an underscore in place of
        // ".txt".
        assertEquals(1, Arrays.stream(names).filter(n -> n.startsWith(today.getName().replace(".txt", "_"))).count());
        // Of the dated files for days 10 to 21, the nine newest, days 13 to 21, survive, so the
        // sorted list starts with days 13 and 14 and days 10 to 12 were deleted.
        assertArrayEquals(new String[] {"log_2020-01-13.txt", "log_2020-01-14.txt"}, Arrays.copyOf(names, 2));
    }
}
