package app.logs.ui;

import app.equalizer.NavigationClickListener;

import app.ble3.BleManager;

import app.connection.ConnectionState;

import app.coroutines.Launcher;

import app.databinding.LinearRowsBinding;

import app.flow.StateHolder;
import app.flow.StateSource;

import app.support.CoroutineUtils;

import app.ui.base.BaseFragment;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Row listeners are attached in setupViews; settings are loaded asynchronously in setupData.
 */
public final class SettingsFragment extends BaseFragment<LinearRowsBinding> {
   @Override
   public final int getLayoutId() {
      return 2131427395;
   }

   @Override
   public final void setupViews() {
      var binding = (LinearRowsBinding) getBinding();
      binding.secondRow.setOnClickListener(new NavigationClickListener(2));

      binding = (LinearRowsBinding) getBinding();
      binding.thirdRow.setOnClickListener(new SettingsClickListener(this, 0));

      binding = (LinearRowsBinding) getBinding();
      binding.fifthRow.setOnClickListener(new SettingsClickListener(this, 1));

      binding = (LinearRowsBinding) getBinding();
      binding.firstRow.setOnClickListener(new NavigationClickListener(3));

      binding = (LinearRowsBinding) getBinding();
      // The fourth row opens the factory-reset dialog and is visible only while a device is
      // connected.
      binding.fourthRow.setOnClickListener(new SettingsClickListener(this, 2));
   }

   @Override
   public final void setupData() {
      // Runs in the lifecycle scope, so loading is cancelled when the fragment is destroyed.
      Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadSettingsCoroutine(this, null), 3);
   }

   @Override
   public final void onResume() {
      super.onResume();
      Object bleManager = BleManager.instanceLazy;
      // The state is read once per resume, so the row does not change while the screen stays
      // visible.
      var state = (ConnectionState) ((StateHolder) (StateSource) CoroutineUtils.bleManager().connectionState.flow).current();

      // the fourth row is only shown while a device is connected
      boolean isConnected = false;
      if (state != null && state.connected) {
         isConnected = true;
      }

      var binding = (LinearRowsBinding) getBinding();
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row takes no space.
      binding.fourthRow.setVisibility(isConnected ? 0 : 8);
   }
}
