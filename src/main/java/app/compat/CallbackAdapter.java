/*
 * Connects one target object to several callback interfaces: each callback casts the shared target
 * to the one type it needs, so an instance only works for the callbacks that match the object it
 * was built with. A location permission result reads the last known AMap location, saves and shows
 * it, or falls back to history. A lifecycle event launches a log-clearing coroutine. The
 * event-listener factory hands back the target itself. A dialog action opens an unbind dialog, and
 * commitContent turns IME input content into a content payload dispatched to a receiver view.
 */
package app.compat;

import app.equalizer.DeviceFragment;

import app.handlers.UnbindDialogBinder;

import app.logs.ui.ClearLogFilesContinuation;

import dialogs.DialogBuilder;
import dialogs.DialogTask;
import dialogs.ToastHelper;

import dialogcore.DialogActionListener;
import dialogcore.LifecycleCallback;
import dialogcore.LifecycleEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import content.ContentBuilder;
import content.ContentDispatcher;
import content.LegacyContentBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.evmelix.essonio.ui.headset.FindDeviceActivity;
import com.evmelix.essonio.ui.me.LogSettingsActivity;

import inputcontent.InputContentImpl;

import java.util.ArrayList;

import permissions.PermissionCallback;

import model.LocationRecord;

import platform.CompatWrapper;

import prefs.Prefs;

import location.LocationStore;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import com.evmelix.essonio.MyApp;
import com.evmelix.essonio.R;

import widget.ContentReceiverView;

public final class CallbackAdapter implements PermissionCallback, LifecycleCallback, DialogActionListener, EventListener.Factory {
    /**
     * Each method casts this to a different type, so a target of the wrong type makes that
     * callback throw ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onLocationPermission(ArrayList permissions, boolean granted) {
        FindDeviceActivity activity = (FindDeviceActivity) this.target;
        if (granted) {
            Timber.tag(activity.tag);
            Timber.i("定位权限已授予，开始获取实时位置");

            // 使用高德地图SDK获取定位
            AMapLocationClient locationClient = new AMapLocationClient(activity);
            // The last known fix may be null, for example when no fix has been cached yet, which
            // sends control to the history fallback below.
            AMapLocation location = locationClient.getLastKnownLocation();
            String tag = activity.tag;
            if (location != null) {
                // 获取经纬度
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                String address = location.getAddress();

                // 读取已保存的设备MAC地址
                String deviceMac = "";
                // A missing key leaves the empty string, so the saved record never carries a null
                // MAC.
                String mac = Prefs.mmkv.getString("device_mac", null);
                if (mac != null) {
                    deviceMac = mac;
                }

                // 创建位置记录
                LocationRecord locationRecord = new LocationRecord(
                        latitude,
                        longitude,
                        address != null ? address : "未知位置",
                        System.currentTimeMillis(),
                        deviceMac
                );

                // 保存位置信息
                Timber.tag(tag);
                Timber.i("实时定位信息 - 经纬度：" + latitude + ", " + longitude + ", 地址：" + (address != null ? address : "未知位置"));
                // The save result is only logged; the location is shown on screen whether or not
                // it was stored.
                boolean saved = LocationStore.INSTANCE.saveLocation(locationRecord);
                if (saved) {
                    Timber.tag(tag);
                    Timber.i("✅ 位置信息保存成功");
                } else {
                    Timber.tag(tag);
                    Timber.e("❌ 位置信息保存失败");
                }

                // 显示位置信息
                activity.showLocation(latitude, longitude, address != null ? address : "未知位置");
                activity.showLocationTime(locationRecord, true);
            } else {
                Timber.tag(tag);
                Timber.w("未获取到实时定位，降级使用历史位置");
                ToastHelper.make("获取实时定位失败，显示上次位置").show();
                // Both failure paths, no fix here and permission denied below, end in
                // loadHistoryLocation, so the screen still gets a position.
                activity.loadHistoryLocation();
            }
        } else {
            Timber.tag(activity.tag);

            Timber.e("定位权限被拒绝");
            ToastHelper.make("需要定位权限才能更新位置").show();
            activity.loadHistoryLocation();
        }
    }

    @Override
    public void launchOnLifecycle(LifecycleEvent event) {
        LogSettingsActivity activity = (LogSettingsActivity) this.target;
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed; the event itself is not read.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLogFilesContinuation(activity, null));
    }

    @Override
    public EventListener create(Call call) {
        // The call is ignored and every Call gets the same listener instance.
        return (EventListener) this.target;
    }

    @Override
    public void onDialogAction(int actionIndex, Object selectedValue) {
        // Only action index 0 does anything; every other index and the selected value are ignored.
        if (actionIndex == 0) {
            DeviceFragment fragment = (DeviceFragment) this.target;
            DialogBuilder dialogBuilder = DialogBuilder.create(new UnbindDialogBinder(fragment));
            dialogBuilder.show();
            // The mask colour is set after show() on the returned builder, and the DialogTask is
            // posted to the UI thread only if show() left a root view.
            dialogBuilder.backgroundColor = MyApp.Companion.getInstance().getResources().getColor(R.color.dialog_mask);
            if (dialogBuilder.rootView != null) {
                DialogTask dialogTaskInit = new DialogTask(dialogBuilder, 0);
                LifecycleEvent.runOnUi(dialogTaskInit);
            }
        }
    }

    public boolean commitContent(CompatWrapper inputContent, int i, Bundle bundle) {
        // flag bit 1 asks for permission on the content before it is passed on
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentImpl) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentImpl) inputContent.impl).unwrap();
            // The caller's bundle is copied rather than changed, and a null bundle becomes a new
            // empty one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData data = new ClipData(((InputContentImpl) inputContent.impl).getDescription(), new ClipData.Item(((InputContentImpl) inputContent.impl).getContentUri()));
        ContentBuilder builder;
        // From API 31 CompatWrapper builds the payload; older versions fill LegacyContentBuilder's
        // fields directly, with the same clip and source 2 in both branches.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new CompatWrapper(data, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder(0);
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentImpl) inputContent.impl).getLinkUri());
        // The bundle can still be null here when the permission flag was clear and the caller
        // passed null.
        builder.setExtras(bundle);
        // True only when the dispatcher returns null; any returned payload reports failure to the
        // caller.
        return ContentDispatcher.dispatch((ContentReceiverView) this.target, builder.build()) == null;
    }
}
