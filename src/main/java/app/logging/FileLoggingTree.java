/*
 * Timber tree that appends each log call to a per-day text file under the app's files directory,
 * but only while the "file_logging_enabled" flag in the "log_settings" preferences is true. Each
 * call does the whole pass in order: create the directory, rotate the day's file if it is too
 * large, prune surplus log files, then format and append one entry. The method is synchronized, so
 * the two shared SimpleDateFormat instances and the file operations are never used by two threads
 * at once. IOExceptions are logged to Logcat and dropped, so a write failure never reaches the
 * caller.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import app.sorting.SortComparator;

import kotlin.collections.ArraysKt;

import kotlin.io.CloseableKt;

public final class FileLoggingTree extends Timber.Tree {
    public final Context context;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timestampFormat;

    public FileLoggingTree(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    @Override
    public final synchronized void log(int priority, String tag, String message, Throwable exception) {
        List list;
        String level;
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag is read on every call, so toggling it takes effect on the next log without
        // rebuilding the tree.
        if (context.getSharedPreferences("log_settings", 0).getBoolean("file_logging_enabled", false)) {
            try {
                File file = new File(context.getFilesDir(), "logs");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String format = this.dateFormat.format(new Date());
                File logFile = new File(file, "log_" + format + ".txt");
                // Move the day's file aside once it grows past 5 MB.
                if (logFile.exists() && logFile.length() > 5242880) {
                    long currentTimeMillis = System.currentTimeMillis();
                    logFile.renameTo(new File(file, "log_" + format + "_" + currentTimeMillis + ".txt"));
                }
                try {
                    // Rotated files still start with "log_" and end in ".txt", so they pass this
                    // filter and count toward the retention limit.
                    File[] listFiles = file.listFiles(new LogFileFilter(1));
                    if (listFiles != null) {
                        list = ArraysKt.sortedWith(listFiles, new SortComparator(10));
                    } else {
                        list = null;
                    }
                    // Only the first 10 files in sorted order are kept.
                    if (list != null) {
                        int size = list.size();
                        // With 12 matching files, indices 10 and 11 are deleted; which files those
                        // are depends on the comparator's order.
                        if (size > 10) {
                            for (int index = 10; index < size; index++) {
                                ((File) list.get(index)).delete();
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("FileLoggingTree", "Error cleaning old log files", e);
                }
                String timestamp = this.timestampFormat.format(new Date());
                // The cases follow the android.util.Log priority constants, VERBOSE = 2 through
                // ASSERT = 7; any other value is written as "U".
                switch (priority) {
                    case 2:
                        level = "V";
                        break;
                    case 3:
                        level = "D";
                        break;
                    case 4:
                        level = "I";
                        break;
                    case 5:
                        level = "W";
                        break;
                    case 6:
                        level = "E";
                        break;
                    case 7:
                        level = "A";
                        break;
                    default:
                        level = "U";
                        break;
                }
                StringBuilder builder = new StringBuilder();
                // A null tag is concatenated as the text "null".
                builder.append(timestamp + " " + level + "/" + tag + ": " + message);
                if (exception != null) {
                    builder.append("\n");
                    builder.append(Log.getStackTraceString(exception));
                }
                builder.append("\n");
                String line = builder.toString();
                // The true argument opens in append mode, so earlier entries in the day's file are
                // kept.
                Writer writer = new FileWriter(logFile, true);
                try {
                    writer.append(line);
                    writer.flush();
                } catch (Throwable throwable) {
                    // The writer is closed before the original throwable is rethrown, so the file
                    // handle is released on failure too.
                    CloseableKt.closeFinally(writer, throwable);
                    throw throwable;
                }
                // The normal path also closes the writer, after the flush.
                CloseableKt.closeFinally(writer, null);
            } catch (IOException e) {
                Log.e("FileLoggingTree", "Error writing log to file", e);
            }
        }
    }
}
