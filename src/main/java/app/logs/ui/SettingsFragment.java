/*
 * Sets up a settings page: it wires its rows to click listeners, starts a load coroutine when data
 * is set up, and shows the factory reset row only while a BLE device is connected. The reset row's
 * visibility is set in onResume and again in onDeviceStatusChanged for each status. Both ask the
 * BleManager singleton, not the status value passed in.
 */
package app.logs.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.evmelix.essonio.R;
import app.equalizer.NavigationClickListener;

import app.ble3.BleManager;


import app.databinding.LinearRowsBinding;

import app.ui.base.BaseFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import timber.log.Timber;

public final class SettingsFragment extends BaseFragment<LinearRowsBinding> {
   @Override
   public final int getLayoutId() {
      return R.layout.fragment_me;
   }

   @Override
   public final void setupViews() {
      var binding = (LinearRowsBinding) getBinding();
      // The binding is fetched again for each row, and no listener keeps a reference to it.
      binding.layoutClearCache.setOnClickListener(new NavigationClickListener(2));

      binding = (LinearRowsBinding) getBinding();
      binding.layoutPrivacy.setOnClickListener(new SettingsClickListener(this, 0));

      binding = (LinearRowsBinding) getBinding();
      binding.layoutUserAgreement.setOnClickListener(new SettingsClickListener(this, 1));

      binding = (LinearRowsBinding) getBinding();
      binding.layoutAbout.setOnClickListener(new NavigationClickListener(3));

      binding = (LinearRowsBinding) getBinding();
      binding.layoutReset.setOnClickListener(new SettingsClickListener(this, 2));
   }

   @Override
   public final void setupData() {
      // Launched in the lifecycle scope, so the coroutine is cancelled when the fragment's
      // lifecycle is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSettingsCoroutine(this, null));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The state is read on each resume; while the page lives, onDeviceStatusChanged follows it
      // too.
      boolean state = BleManager.getInstance().isConnected();

      // the fourth row is only shown while a device is connected
      boolean isConnected = false;
      if (state) {
         isConnected = true;
      }

      var binding = (LinearRowsBinding) getBinding();
      // When no device is connected the row is hidden and takes no space; onDeviceStatusChanged
      // uses the same mapping.
      binding.layoutReset.setVisibility(isConnected ? 0 : 8);
   }

   /**
    * Each status that requestDevice collects from the BLE manager: the factory-reset row follows
    * the connection.
    */
   public final void onDeviceStatusChanged(Object status) {
      Timber.tag(logTag);
      Timber.d("设备状态：" + status);
      // The status is only logged. Visibility follows isConnected, so a status that leaves the
      // connection unchanged leaves the row as it is.
      getBinding().layoutReset.setVisibility(BleManager.getInstance().isConnected() ? 0 : 8);
   }
}
