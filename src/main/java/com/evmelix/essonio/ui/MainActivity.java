package com.evmelix.essonio.ui;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.w_2;

import com.evmelix.essonio.R;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.therouter.router.Route;

import java.util.Timer;

import app.databinding.IconPanelBinding;
import app.handlers.ActivityLaunchTimerTask;
import app.handlers.ComponentFactory;
import app.handlers.LocationPermissionHandler;
import app.handlers.MainActivityCoroutineKt;
import app.handlers.MainClickListener;
import app.ui.base.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

/**
 * The main screen: two bottom tabs (the headset card and "me"), a timer that reconnects the stored
 * headset, the connection state collector, and the location client once location is allowed.
 */
@Route(path = "/app/MainActivity")
public final class MainActivity extends BaseActivity implements w_2 {
    /** Holds no value; some callers read it (which loads this class) before calling into it. */
    public static int DEFAULT_INDEX;

    /** First run of the reconnect poller after the screen opens, then every period. */
    public static final long POLL_DELAY_MS = 1000L;
    public static final long POLL_PERIOD_MS = 5000L;

    public final Lazy homeFragment = LazyKt.lazy(new ComponentFactory(0));
    public final Lazy mineFragment = LazyKt.lazy(new ComponentFactory(1));

    /** The reconnect timer while it runs, else null. */
    public Timer timer;
    private Fragment shownFragment;
    private final LocationPermissionHandler locationHandler = new LocationPermissionHandler(this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initViews() {
        IconPanelBinding binding = (IconPanelBinding) getBinding();
        binding.tabHeadsetLayout.setOnClickListener(new MainClickListener(this, 0));
        binding.tabMeLayout.setOnClickListener(new MainClickListener(this, 1));
        switchFragment((Fragment) homeFragment.getValue());
        setTabSelected(true);

        startTimer();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MainActivityCoroutineKt.MainActivityCoroutine(this, continuation));

        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocationSdk();
        } else {
            // The same explanation the add-device screen gives; closing it asks for the permission.
            MessageDialog.show("定位权限说明", "权限用于蓝牙搜索连接以及设备位置定位，请您允许打开定位权限", getString(R.string.dialog_ok))
                    .setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
                        @Override
                        public void onDismiss(MessageDialog dialog) {
                            locationHandler.onDialogClosed(null);
                        }
                    });
        }
    }

    /** Shows fragment in the container and hides the one shown before; each is added once. */
    public final void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shownFragment != null && shownFragment != fragment) {
            transaction.hide(shownFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragmentContainer, fragment);
        }
        transaction.commit();
        shownFragment = fragment;
    }

    /** Marks the headset tab selected when home is true, else the "me" tab. */
    public final void setTabSelected(boolean home) {
        IconPanelBinding binding = (IconPanelBinding) getBinding();
        binding.tabHeadsetIv.setSelected(home);
        binding.tabHeadsetTv.setSelected(home);
        binding.tabMeIv.setSelected(!home);
        binding.tabMeTv.setSelected(!home);
    }

    /** Starts the reconnect poller unless it runs already. */
    public final void startTimer() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timer.schedule(new ActivityLaunchTimerTask(this, 0), POLL_DELAY_MS, POLL_PERIOD_MS);
    }

    /** Stops the reconnect poller; it starts again with startTimer. */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            Timber.tag(this.tag);
            Timber.d("轮询器：停止");
        }
    }

    /** Asks for location; once it is allowed, the location client starts. */
    public final void initLocationSdk() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(locationHandler);
    }

    @Override
    public void onDestroy() {
        cancelTimer();
        locationHandler.stopLocation();
        super.onDestroy();
    }
}
