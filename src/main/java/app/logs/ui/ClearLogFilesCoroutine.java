/*
 * Deletes the log files that LogFileFilter accepts in the app's logs directory, as a Kotlin
 * suspend lambda. invoke builds a fresh copy through create and runs invokeSuspend at once, which
 * lists, sorts and deletes the files without suspending. An Exception during listing or deletion
 * is logged through Timber and does not propagate, and the coroutine returns Unit.
 */
package app.logs.ui;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import timber.log.Timber;


import app.logging.FileLoggingTree;
import app.logging.LogFileFilter;

import app.sorting.SortComparator;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

public final class ClearLogFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LogSettingsActivity activity;

   public ClearLogFilesCoroutine(LogSettingsActivity activity, Continuation creator) {
      super(2, creator);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call gets its own instance bound to the given completion.
      var coroutine = (app.logs.ui.ClearLogFilesCoroutine) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation creator) {
      return new app.logs.ui.ClearLogFilesCoroutine(activity, creator);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value carries a failure; from invoke it is Unit.
      ResultKt.throwOnFailure(result);


      try {
         Iterable files = EmptyList.INSTANCE;

         // Without a logs directory, or when listFiles returns null, the list stays empty and
         // nothing is deleted.
         var logsDir = new File(activity.getFilesDir(), "logs");
         if (logsDir.exists()) {
           var fileArray = logsDir.listFiles(new LogFileFilter(0));
           if (!(fileArray == null)) {
             files = ArraysKt.sortedWith(fileArray, new SortComparator(11));
           }
         }

         // If delete can't remove a file, the file stays and the loop goes on without raising an
         // error.
         for (File file : (Iterable<File>) files) {
            file.delete();
         }
      } catch (java.lang.Exception e) {
         // An exception ends the loop early, and files already deleted stay deleted.
         Timber.e(e, "清除日志文件失败");
      }

      return Unit.INSTANCE;
   }
}
