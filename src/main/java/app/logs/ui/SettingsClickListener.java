/*
 * Handles three rows of the settings fragment by action code. Code 0 opens the privacy policy and
 * 1 the user agreement in the web view screen through the router. Any other value logs the tap and
 * shows a custom dialog for the factory reset. The fragment supplies the localized titles, its log
 * tag and the context for the dialog's mask color.
 */
package app.logs.ui;

import com.evmelix.essonio.R;
import com.kongzue.dialogx.dialogs.CustomDialog;

import app.equalizer.UpgradeResetBinder;

import com.therouter.router.Navigator;

import timber.log.Timber;

import android.os.BaseBundle;
import android.view.View;

import java.util.LinkedList;

public final class SettingsClickListener implements View.OnClickListener {
   public final int action;
   public final SettingsFragment fragment;

   public SettingsClickListener(SettingsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      SettingsFragment fragment = this.fragment;
      switch (action) {
         case 0: {
            //show privacyPolicy page
            // Both documents go through the same web view route, with url and title passed as
            // extras.
            Navigator request = new Navigator("/app/WebViewActivity");
            BaseBundle extras = request.getExtras();
            // The privacy policy loads from a remote page, while the user agreement below comes
            // from the app's bundled assets.
            extras.putString("url", "https://policies.example/static/resource/privacypolicy.html");
            extras.putString("title", fragment.getString(R.string.privacy_title));
            request.navigation();
            return;
         }
         case 1: {
            //show UserAgreement
            Navigator request = new Navigator("/app/WebViewActivity");
            BaseBundle extras = request.getExtras();
            extras.putString("url", "file:///android_asset/UserAgreement.html");
            extras.putString("title", fragment.getString(R.string.user_agreement_title));
            request.navigation();
            return;
         }
         default: {
            // Timber.tag applies only to the next log call, so it has to come right before
            // Timber.d.
            Timber.tag(fragment.logTag);
            Timber.d("点击恢复出厂设置");
            // The binder gets the shared dialog layout, and CustomDialog.show displays it.
            UpgradeResetBinder binder = new UpgradeResetBinder(R.layout.common_dialog_layout, 1);
            CustomDialog builder = CustomDialog.show(binder);
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            builder.setMaskColor(fragment.requireContext().getColor(R.color.dialog_mask));
            return;

         }
      }
   }
}
