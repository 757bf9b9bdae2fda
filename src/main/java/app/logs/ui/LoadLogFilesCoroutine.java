package app.logs.ui;

import app.context.ResumeTarget;

import app.functions.SuspendFunction2;

import app.init.EmojiInitConfig;

import app.logging.FileLoggingTree;
import app.logging.LogFileFilter;

import app.sorting.SortComparator;

import app.support.CoroutineUtils;

import app.tasks.SuspendTask;

import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Produces the sorted list of log files shown on the log screen. Unlike the clear task, exceptions
 * here propagate to the caller.
 */
public final class LoadLogFilesCoroutine extends SuspendTask implements SuspendFunction2 {
   public final LogSettingsActivity activity;

   public LoadLogFilesCoroutine(LogSettingsActivity activity, ResumeTarget completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      var coroutine = (LoadLogFilesCoroutine) create((CoroutineScope) scope, (ResumeTarget) completion);
      // The result is the file list itself, not Unit.
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final ResumeTarget create(Object value, ResumeTarget creator) {
      return new LoadLogFilesCoroutine(activity, creator);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);

        FileLoggingTree logTree = EmojiInitConfig.logTree;
        // Stays empty when no log tree is set, the logs directory is missing, or listFiles returns
        // null on an I/O error.
        List files = EmptyList.INSTANCE;

        if (logTree != null) {
            var logsDir = new File(logTree.context.getFilesDir(), "logs");
            if (logsDir.exists()) {
                var logFiles = logsDir.listFiles(new LogFileFilter(0));
                if (logFiles != null) {
                    files = ArraysKt.sortedWith(logFiles, new SortComparator(11));
                }
            }
        }

        return files;
    }
}
