/*
 * Runs the add-device screen. initViews spins the scan icon, initialises AppContainer, then either
 * shows a location-permission explanation dialog or asks at once for Bluetooth and location
 * permissions, in both cases with a ConnectScanner as the handler. It then sets up a linear list
 * with ConnectAction kind 0 and launches ConnectFlowCoroutine in the lifecycle scope. The public
 * fields deviceType, deviceMac and scanning, with their getters and setter, are the state these
 * helpers share with the activity. onDestroy cancels the animation and, while scanning is true,
 * calls BleSession.disconnect.
 */
package com.evmelix.essonio.ui.headset;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.evmelix.essonio.R;

import app.device.DeviceType;

import kotlin.jvm.internal.Reflection;

import viewmodel.ViewModelLazy;

import theme.DialogTheme;

import dialog.Call2;

import style.ColorStyle;


import startup.AppContainer;

import timber.log.Timber;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.databinding.RecyclerImageBaseBinding;
import app.equalizer.ConnectAction;
import app.equalizer.ConnectFlowCoroutine;
import app.equalizer.ConnectScanner;
import app.equalizer.ConnectState;
import app.equalizer.ViewModelSource;
import app.ui.base.BaseActivity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import bluetooth.BleSession;

import com.therouter.router.Route;

import kotlin.collections.CollectionsKt;
import com.hjq.permissions.XXPermissions;

import com.drake.brv.utils.RecyclerUtilsKt;

@Route(path = "/app/ConnectActivity")
public final class ConnectActivity extends BaseActivity {

    public final ViewModelLazy viewModel;
    public DeviceType deviceType;
    public String deviceMac = "";
    /**
     * Whether the scan runs; the scan callback sets it. A row tap and leaving this screen stop the
     * scan only while it is true.
     */
    public boolean scanning = false;
    /**
     * Null until initViews builds it and again after onDestroy; it also stays null if creating the
     * animator throws, which is why onDestroy checks before cancelling.
     */
    public AnimatorSet animatorSet;

    public ConnectActivity() {
        // The three sources are passed in the order kind 1, kind 0, kind 2; swapping them changes
        // which source fills which role in ViewModelLazy.
        ViewModelSource factorySource = new ViewModelSource(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConnectState.class),
                new ViewModelSource(this, 1), factorySource, new ViewModelSource(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_connect_device;
    }

    @Override
    public final void initViews() {
        Toolbar toolbar = ((RecyclerImageBaseBinding) this.getBinding()).toolbarInclude.toolbar;
        this.setupToolbar("添加设备", toolbar);

        // 启动旋转动画
        try {
            // Rotates scanIv from 0 to 360 degrees through its rotation property.
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(((RecyclerImageBaseBinding) this.getBinding()).scanIv, "rotation", 0.0F, 360.0F);
            // One full turn takes 5000 ms. An INFINITE repeat count with RESTART mode and a
            // linear interpolator loops at constant speed without a visible seam.
            animator.setDuration(5000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());

            this.animatorSet = new AnimatorSet();
            this.animatorSet.playTogether(animator);
            this.animatorSet.start();
        } catch (Exception e) {
            // A failure here is only logged, so the permission flow and list setup below still
            // run, just without the animation.
            Timber.tag(this.tag);
            Timber.e(e, "动画初始化失败");
        }

        // AppContainer is initialised with the application before the permission flow and the list
        // coroutine start.
        AppContainer.INSTANCE.init(this.getApplication());

        // 检查定位权限
        if (!XXPermissions.isGranted(this,
                CollectionsKt.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}))) {
            // The dialog is configured field by field with refresh() after each group of
            // assignments, and show() comes last, after the confirm text and handler are in place.
            Call2 dialog = new Call2();
            dialog.cancelable = true;
            dialog.builder = dialog;
            dialog.iconRes = null;
            dialog.width = -1.0F;
            dialog.title = "定位权限说明";
            dialog.refresh();
            dialog.message = "权限用于蓝牙搜索连接以及设备位置定位，请您允许打开定位权限";
            dialog.refresh();
            ColorStyle colorStyle = new ColorStyle(0);
            colorStyle.color = this.getColor(R.color.text_link);
            dialog.style = colorStyle;
            dialog.refresh();
            dialog.buttonType = 2;
            dialog.refresh();
            dialog.theme = DialogTheme.DEFAULT;
            dialog.iconRes = 0;
            dialog.refresh();
            String confirmText = this.getString(R.string.dialog_ok);
            ConnectScanner onConfirm = new ConnectScanner(this);
            dialog.confirmText = confirmText;
            dialog.onConfirm = onConfirm;
            dialog.refresh();
            dialog.show();
        } else {
            this.requestBluetoothPermissions();
        }

        // Gets a vertical linear layout and an adapter configured by ConnectAction kind 0, before
        // the flow coroutine starts.
        RecyclerView recyclerView = ((RecyclerImageBaseBinding) this.getBinding()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new ConnectAction(this, 0));
        // The coroutine lives in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectFlowCoroutine(this,
                null));
    }

    /**
     * 请求蓝牙与定位权限，跳过已加入的权限
     */
    public final void requestBluetoothPermissions() {
        // Asks for Bluetooth connect, Bluetooth scan and fine location together; the grant or
        // denial result goes to a new ConnectScanner.
        XXPermissions.with(this).permission(
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.ACCESS_FINE_LOCATION"
        ).request(new ConnectScanner(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 1. 清理动画资源
        if (this.animatorSet != null) {
            // An INFINITE animator never ends by itself, so it is cancelled here to stop the
            // rotation.
            this.animatorSet.cancel();
        }
        this.animatorSet = null;

        // 2. Stop the scan if it still runs.
        if (scanning) {
            // Called only while scanning is true; once the scan callback has reset the flag,
            // leaving the screen does not disconnect.
            BleSession.INSTANCE.disconnect();
        }
    }

    /** Read by the list's and the scan's helpers; no value is kept in it. */
    public static int DEFAULT_MODE;

    /** The tapped device's type, under the name the connect collector reads. */
    public final DeviceType getDeviceInfo() {
        return this.deviceType;
    }

    public final ViewModelLazy getViewModelLazy() {
        return this.viewModel;
    }

    public final boolean getScanning() {
        return this.scanning;
    }

    public final void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /**
     * What ViewModelSource kind 2 hands out as creation extras: lifecycle 2.3.1 has no
     * CreationExtras, so the default ones' content, the intent's extras.
     */
    public final Object getDefaultViewModelCreationExtras() {
        // Bundle.getExtras() is itself null when the intent carries no extras, so either branch
        // can return null.
        return getIntent() == null ? null : getIntent().getExtras();
    }
}
