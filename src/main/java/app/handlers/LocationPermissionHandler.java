package app.handlers;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evmelix.essonio.ui.MainActivity;

import java.util.List;

import dialogkit.BaseDialog;
import dialogkit.DialogCloseCallback;
import timber.log.Timber;
import com.hjq.permissions.OnPermissionCallback;

// 主界面的回调：权限全部授予时创建高德定位客户端并开始定位；对话框关闭时交给 MainActivity 处理。
public final class LocationPermissionHandler implements DialogCloseCallback, OnPermissionCallback {
    public final MainActivity activity;
    /** The running location client, or null; a new grant or stopLocation destroys it. */
    public AMapLocationClient client;

    public LocationPermissionHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Acts only when allGranted is true. Each call builds a new client in place of the one before.
     */
    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        if (allGranted) {
            Timber.tag(activity.tag);
            Timber.d("开始获取定位信息！");
            stopLocation();
            AMapLocationClient aMapLocationClient = new AMapLocationClient(activity.getApplication());
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a fix every 20000 ms (20 s), in high-accuracy mode and with address lookup.
            aMapLocationClientOption.setInterval(20000L);
            aMapLocationClientOption.setNeedAddress(true);
            aMapLocationClient.setLocationListener(new LocationUpdateListener());
            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            aMapLocationClient.startLocation();
            client = aMapLocationClient;
        }
    }

    /** Stops and destroys the running client, when there is one. */
    public final void stopLocation() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    /**
     * Whatever dialog closes, the activity is told to initialise the location SDK.
     */
    @Override
    public final void onDialogClosed(BaseDialog baseDialog) {
        activity.initLocationSdk();
    }
}
