package app.logs.ui;

import app.common.ResourcesUtils;

import app.dialog.CustomDialog;
import app.dialog.DialogTask;

import app.equalizer.UpgradeResetBinder;

import app.logger.BluetoothLogs;
import app.logger.LogFacade;

import app.navigation.RouteRequest;

import app.router.RouteQueue;

import app.threads.MainThread;

import android.os.BaseBundle;
import android.view.View;

import java.util.LinkedList;

/**
 * Settings row clicks: action 0 opens the privacy policy, 1 the user agreement, and anything else
 * the factory-reset dialog.
 */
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
            LinkedList pending = RouteQueue.pending;
            // Both documents go through the same web view route, with url and title passed as
            // extras.
            RouteRequest request = new RouteRequest("/app/WebViewActivity");
            BaseBundle extras = request.extras;
            extras.putString("url", "https://policies.example/static/resource/privacypolicy.html");
            extras.putString("title", fragment.getString(2131689659));
            RouteRequest.navigate(request, null, 3);
            return;
         }
         case 1: {
            //show UserAgreement
            LinkedList pending = RouteQueue.pending;
            RouteRequest request = new RouteRequest("/app/WebViewActivity");
            BaseBundle extras = request.extras;
            // The agreement ships in the app's assets, so it loads without a network.
            extras.putString("url", "file:///android_asset/UserAgreement.html");
            extras.putString("title", fragment.getString(2131689679));
            RouteRequest.navigate(request, null, 3);
            return;
         }
         default: {
            LogFacade logFacade;
            logFacade = BluetoothLogs.instance;
            // The tag is set right before the debug call so this entry carries the fragment's tag.
            logFacade.tag(fragment.logTag);
            logFacade.debug("点击恢复出厂设置");
            UpgradeResetBinder binder = new UpgradeResetBinder(2131427368, 1);
            CustomDialog builder = CustomDialog.create(binder);
            builder.show();
            builder.backgroundColor = ResourcesUtils.getContext().getColor(2131034220);
            // The task is posted to the main thread only when show() has produced a dialog.
            if (builder.dialog != null) {
               MainThread.post(new DialogTask(builder, 0));
            }
            return;
         }
      }
   }
}
