/*
 * Click handler for confirm-style dialog buttons, with the action picked by kind and payload cast
 * to the type that kind expects. Kind 0 records privacy-policy consent, opens the main screen
 * through the router and finishes the WelcomeActivity; kind 1 unbinds the device by disconnecting
 * and clearing the saved device keys; every other kind logs the cancelled key setting and closes
 * its dialog.
 */
package app.handlers;

import android.view.View;

import app.ble3.BleManager;
import com.evmelix.essonio.ui.WelcomeActivity;
import com.evmelix.essonio.ui.headset.KeySettingsActivity;
import com.therouter.router.Navigator;

import app.ble2.BleAdapter;
import com.kongzue.dialogx.interfaces.BaseDialog;
import dialogs.ConfirmDialog;
import dialogs.DismissibleDialog;
import app.equalizer.DeviceFragment;
import app.equalizer.DeviceViewModel;
import timber.log.Timber;
import prefs.Prefs;

// 对话框按钮点击监听器：kind=0 同意隐私政策并进入主界面、kind=1 解绑设备、其余取消按键设置，分别执行对应操作。
public final class DialogButtonClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final BaseDialog dialog;

    public DialogButtonClickListener(Object obj, BaseDialog baseDialog, int i) {
        kind = i;
        payload = obj;
        dialog = baseDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // The consent flag is saved before the navigation call, so it is stored before the
                // main screen is requested.
                Prefs.put("agree_pp_flag", Boolean.TRUE);
                WelcomeActivity welcomeActivity = (WelcomeActivity) payload;
                // Throws NullPointerException if payload is null.
                welcomeActivity.getClass();
                new Navigator("/app/MainActivity").navigation();
                welcomeActivity.finish();
                ((ConfirmDialog) dialog).dismiss();
                return;
            case 1:
                ((DeviceFragment) payload).updateMacView(false);
                DeviceViewModel deviceViewModel = (DeviceViewModel) ((DeviceFragment) payload).viewModelLazy.getValue();
                BleAdapter bleAdapter = app.ble3.BleManager.getInstance().getAdapter();
                // With no adapter there is nothing to disconnect, and the saved device is still
                // cleared.
                if (bleAdapter != null) {
                    bleAdapter.disconnect();
                }
                Timber.tag("BleLib");
                Timber.d("AppBleManager 断开连接");
                // An empty device_mac makes DevicePollerCoroutine cancel the timer on its next
                // run; device_type 0 matches the default that poller passes to
                // Prefs.getDeviceType.
                Prefs.put("device_mac", "");
                Prefs.put("device_name", "");
                Prefs.put("device_type", 0);
                ((ConfirmDialog) dialog).dismiss();
                return;
            default:
                // drop through
            case 2:
                Timber.tag(((KeySettingsActivity) payload).tag);
                Timber.d("用户取消按键设置");
                DismissibleDialog dismissibleDialog = (DismissibleDialog) dialog;
                // Kind 2 tolerates a null dialog and only skips the dismiss.
                if (dismissibleDialog != null) {
                    dismissibleDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
