/*
 * Handles four buttons of the log settings screen by action code: 0 shares the selected log files
 * through a chooser, 1 asks for confirmation before clearing all log files, 2 reloads the list,
 * and any other value toggles select-all. It reads and changes the activity's selectedFiles and
 * logFiles directly, and the row bindings and check-box listeners use the same collections. After
 * a select-all change, every row is redrawn and the activity refreshes its selection state.
 */
package app.logs.ui;

import app.compat.CallbackAdapter;
import app.databinding.ButtonListBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import timber.log.Timber;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class LogActionClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final com.evmelix.essonio.ui.me.LogSettingsActivity activity;

   public LogActionClickListener(com.evmelix.essonio.ui.me.LogSettingsActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(android.view.View v) {
      com.evmelix.essonio.ui.me.LogSettingsActivity activity = this.activity;
      switch (action) {
         case 0: {
            // share logs
            Set selectedFiles = activity.selectedFiles;
            if (selectedFiles.isEmpty()) {
               PopTip.show("请先选择要分享的日志文件");
            } else {
               // The copy fixes the files and their order for building the URI list.
               List files = CollectionsKt.toList(selectedFiles);
               if (!files.isEmpty()) {
                  try {
                     // The size only presizes the list. One content URI is built per file under
                     // the package's fileprovider authority. A file outside the provider's
                     // configured paths makes getUriForFile throw IllegalArgumentException, which
                     // the catch below logs.
                     ArrayList uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                     for (File file : (List<File>) files) {
                        uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
                     }
                     Intent shareIntent = new Intent();
                     // One file uses ACTION_SEND with a single stream extra; two or more use
                     // ACTION_SEND_MULTIPLE with an ArrayList of URIs, because each action expects
                     // its own extra shape.
                     if (uris.size() == 1) {
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(uris));
                     } else {
                        shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM",
                              new ArrayList<>(uris));
                     }
                     // The MIME type is text/plain for every shared file.
                     shareIntent.setType("text/plain");
                     shareIntent.addFlags(1);
                     shareIntent.putExtra("android.intent.extra.SUBJECT", "Lumora App Logs");
                     shareIntent.putExtra("android.intent.extra.TEXT", "分享Lumora应用日志文件");
                     Intent chooser = Intent.createChooser(shareIntent, "分享日志文件");
                     chooser.addFlags(268435456);
                     activity.startActivity(chooser);
                  } catch (final Exception e) {
                     Timber.e(e, "分享日志文件失败");
                  }
               }
            }
            return;
         }
         case 1:
            // ask before clearing all log files
            if (activity.logFiles.isEmpty()) {
               PopTip.show("没有日志文件需要清除");
            } else {
               // Nothing is deleted here; only the dialog's OK button gets a callback, built from
               // the activity.
               MessageDialog.show("确认清除", "确定要清除所有日志文件吗？此操作不可恢复。", "确定", "取消")
                     .setOkButton(new CallbackAdapter(activity));
            }
            return;
         case 2: {
            activity.loadLogFiles();
            return;
         }
         default: {
            // Example: with 3 files and all 3 selected, the click clears the selection and
            // restores the select-all label. With 0 to 2 selected, it selects all 3. With no files
            // both counts are 0, so the else branch runs and the set stays empty.
            var selectedCount = activity.selectedFiles.size();
            ArrayList logFiles = activity.logFiles;
            var totalCount = logFiles.size();
            Set selectedFiles = activity.selectedFiles;

            if (selectedCount == totalCount && !logFiles.isEmpty()) {
               selectedFiles.clear();
               ((ButtonListBinding) activity.getBinding()).btnSelectAll.setText("全选");
            } else {
               selectedFiles.clear();
               selectedFiles.addAll(logFiles);
               ((ButtonListBinding) activity.getBinding()).btnSelectAll.setText("取消全选");
            }

            RecyclerView rvLogFiles = ((ButtonListBinding) activity.getBinding()).itemList;
            // Redraws every row, because any number of check boxes changed.
            RecyclerUtilsKt.getBindingAdapter(rvLogFiles).notifyDataSetChanged();


            // Runs after the set has been changed, so the activity reads the new selection.
            activity.updateSelectionState();
            return;
         }
      }
   }
}
