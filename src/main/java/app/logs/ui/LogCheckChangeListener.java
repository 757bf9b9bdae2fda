/*
 * Keeps one row's file in or out of the activity's selectedFiles as its check box toggles, then
 * has the activity refresh its selection state. Each row bind creates a new listener for the row's
 * current file.
 */
package app.logs.ui;

import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;

public final class LogCheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   public final LogSettingsActivity activity;
   public final java.io.File file;

   public LogCheckChangeListener(LogSettingsActivity activity, File file) {
      this.activity = activity;
      this.file = file;
   }

   @Override
   public final void onCheckedChanged(android.widget.CompoundButton v, boolean isChecked) {
      java.io.File file = this.file;
      com.evmelix.essonio.ui.me.LogSettingsActivity activity = this.activity;
      if (isChecked) {
         // Adding a file that is already selected, or removing one that isn't, leaves the set as
         // it was.
         activity.selectedFiles.add(file);
      } else {
         activity.selectedFiles.remove(file);
      }
      activity.updateSelectionState();
   }
}
