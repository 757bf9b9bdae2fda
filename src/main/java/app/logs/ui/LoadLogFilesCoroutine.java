/*
 * Lists the log files that LogFileFilter accepts in the app's logs directory, sorts them with
 * SortComparator and returns the list as the coroutine's result. invoke creates a fresh instance
 * with the given completion and runs invokeSuspend directly. The file I/O there does not suspend,
 * so the caller gets the List, or an empty list, straight away.
 */
package app.logs.ui;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import app.logging.FileLoggingTree;
import app.logging.LogFileFilter;

import app.sorting.SortComparator;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

public final class LoadLogFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LogSettingsActivity activity;

   public LoadLogFilesCoroutine(LogSettingsActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      var coroutine = (LoadLogFilesCoroutine) create((CoroutineScope) scope, (Continuation) completion);
      // Unlike the clearing coroutine, the body's result is passed back, so the caller gets the
      // file list and not Unit.
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation creator) {
      return new LoadLogFilesCoroutine(activity, creator);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);


        // Stays empty when the logs directory is missing, or listFiles returns null on an I/O
        // error.
        List files = EmptyList.INSTANCE;

        var logsDir = new File(activity.getFilesDir(), "logs");
        if (logsDir.exists()) {
            var logFiles = logsDir.listFiles(new LogFileFilter(0));
            if (logFiles != null) {
                files = ArraysKt.sortedWith(logFiles, new SortComparator(11));
            }
        }

        // A read-only list, either EmptyList or the list sortedWith returns, separate from the
        // activity's own logFiles.
        return files;
    }
}
