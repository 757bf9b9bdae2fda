package app.logs.ui;

import app.context.ResumeTarget;

import app.functions.SuspendFunction2;

import app.init.EmojiInitConfig;

import app.logger.BluetoothLogs;

import app.logging.FileLoggingTree;
import app.logging.LogFileFilter;

import app.sorting.SortComparator;

import app.support.CoroutineUtils;

import app.tasks.SuspendTask;

import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

public final class ClearLogFilesCoroutine extends SuspendTask implements SuspendFunction2 {
   public final LogSettingsActivity activity;

   public ClearLogFilesCoroutine(LogSettingsActivity activity, ResumeTarget creator) {
      super(creator);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a new instance, so every launch runs with its own state.
      var coroutine = (app.logs.ui.ClearLogFilesCoroutine) create((CoroutineScope) scope, (ResumeTarget) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final ResumeTarget create(Object value, ResumeTarget creator) {
      return new app.logs.ui.ClearLogFilesCoroutine(activity, creator);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);

      try {
         FileLoggingTree logTree = EmojiInitConfig.logTree;
         Iterable files = EmptyList.INSTANCE;

         // Without a log tree or logs directory, or when listFiles returns null, the list stays
         // empty and nothing is deleted.
         if (logTree != null) {
            var logsDir = new File(logTree.context.getFilesDir(), "logs");
            if (logsDir.exists()) {
               var fileArray = logsDir.listFiles(new LogFileFilter(0));
               if (!(fileArray == null)) {
                 files = ArraysKt.sortedWith(fileArray, new SortComparator(11));
               }
            }
         }

         // Uses the same directory and filter as LoadLogFilesCoroutine, so exactly the listed
         // files are removed.
         for (File file : (Iterable<File>) files) {
            file.delete();
         }
      } catch (java.lang.Exception e) {
         BluetoothLogs.instance.error(e, "清除日志文件失败");
      }

      return Unit.INSTANCE;
   }
}
