/*
 * Shows a device's position on an AMap map whose MapView gets onCreate, onResume, onPause and
 * onDestroy forwarded from the activity's lifecycle. initViews asks for location permissions with
 * a CallbackAdapter when CoroutineUtils reports a connection, and otherwise shows the last stored
 * LocationRecord. showLocation moves the camera and adds a marker, and showLocationTime writes
 * either a current-time line or a relative-age line. The sound and recenter buttons go to
 * FindDeviceClickListener kinds 0 and 1.
 */
package com.evmelix.essonio.ui.headset;

import com.evmelix.essonio.R;

import model.LocationRecord;

import com.hjq.permissions.XXPermissions;

import com.kongzue.dialogx.dialogs.PopTip;

import timber.log.Timber;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.compat.CallbackAdapter;
import app.databinding.MapLayoutBinding;
import app.equalizer.FindDeviceClickListener;
import app.ui.base.BaseActivity;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import location.LocationStore;

import core.CoroutineUtils;

/**
 * 查找设备页面
 */
public final class FindDeviceActivity extends BaseActivity {


    // 当前设备坐标
    public LatLng lastLatLng;
    // 是否正在播放查找声音
    public boolean isPlayingSound;

    @Override public final int getLayoutId() { return R.layout.activity_find_device; }

    /**
     * MapView must receive the saved state in its own onCreate before the map is used.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MapLayoutBinding) this.getBinding()).mapView.onCreate(savedInstanceState);
    }

    @Override public final void initViews() {
        // 1. 初始化Toolbar
        Toolbar toolbar = ((MapLayoutBinding) this.getBinding()).toolbarBinding.toolbar;
        this.setupToolbar("查找设备", toolbar);

        // 2. 检查连接状态
        boolean connected = CoroutineUtils.get().isConnected();
        Timber.tag(tag);
        Timber.i("蓝牙连接状态: " + connected);

        if (connected) {
            Timber.tag(tag);
            Timber.i("设备已连接，开启实时定位");
            // Fine and coarse location are requested together; what happens on grant or denial is
            // up to CallbackAdapter.
            XXPermissions.with(this)
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .request(new CallbackAdapter(this));
        } else {
            Timber.tag(tag);
            Timber.i("设备未连接，加载历史位置");
            this.loadHistoryLocation();
        }

        // 设置按钮点击事件
        ((MapLayoutBinding) this.getBinding()).playSoundIv.setOnClickListener(new FindDeviceClickListener(this, 0));
        ((MapLayoutBinding) this.getBinding()).recenterIv.setOnClickListener(new FindDeviceClickListener(this, 1));
    }

    /**
     * 加载历史位置
     */
    public final void loadHistoryLocation() {
        // Only a null record leads to the tip; a stored record is shown as history, with
        // isRealTime false.
        LocationRecord loc = (LocationRecord) LocationStore.INSTANCE.getLast();
        if (loc != null) {
            Timber.tag(tag);
            Timber.i("📍 加载历史位置：" + loc.address);
            this.showLocation(loc.latitude, loc.longitude, loc.address);
            this.showLocationTime(loc, false);
        } else {
            Timber.tag(tag);
            Timber.w("未找到历史位置数据");
            PopTip.show("暂无设备位置信息");
            ((MapLayoutBinding) this.getBinding()).timeText.setText("无定位数据");
        }
    }

    /**
     * 显示位置信息
     * @param lat 纬度
     * @param lng 经度
     * @param address 地址描述
     */
    public final void showLocation(double lat, double lng, String address) {
        LatLng latLng = new LatLng(lat, lng);
        // The point is kept in lastLatLng, and the camera jumps to it at zoom level 15 without
        // animation.
        this.lastLatLng = latLng;
        ((MapLayoutBinding) this.getBinding()).mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_marker);
        // Each call adds another marker; markers from earlier calls stay on the map.
        MarkerOptions options = (new MarkerOptions()).position(latLng).icon(descriptor).visible(true);
        ((MapLayoutBinding) this.getBinding()).mapView.getMap().addMarker(options);
        ((MapLayoutBinding) this.getBinding()).mapView.getMap().setMyLocationEnabled(false);
        ((MapLayoutBinding) this.getBinding()).addressText.setText(address);
    }

    /**
     * 显示定位时间
     * @param record 位置记录
     * @param isRealTime 是否是实时定位
     */
    public final void showLocationTime(LocationRecord record, boolean isRealTime) {
    // Real-time records show "当前位置 - " plus the record's own formatted time; no relative age is
    // computed.
    if (isRealTime) {
        MapLayoutBinding binding = (MapLayoutBinding) this.getBinding();
        String text = "当前位置 - ".concat(record.formatTime());
        binding.timeText.setText(text);
        Timber.tag(tag);
        Timber.i("显示实时位置时间：".concat(record.formatTime()));
    } else {
        long timestamp = record.timestamp;
        String relativeTime = this.formatRelativeTime(record);
        ((MapLayoutBinding) this.getBinding()).timeText.setText("上次位置 - ".concat(relativeTime));
        // 86400000 ms is 24 hours; past that only the log message changes, and the shown text is
        // the same.
        if (System.currentTimeMillis() - timestamp > 86400000L) {
            Timber.tag(tag);
            Timber.i("显示过期历史位置：" + relativeTime);
        } else {
            Timber.tag(tag);
            Timber.i("显示历史位置：" + relativeTime);
        }
    }
}

    /**
     * 格式化相对时间
     * @param record 位置记录
     * @return 相对时间字符串
     */
    private String formatRelativeTime(LocationRecord record) {

        // Integer division truncates, so 90 minutes (5400000 ms) shows 1小时前 and 59 seconds shows
        // 刚刚; 2592000000 ms is 30 days, and older records show their formatted time.
        long elapsed = System.currentTimeMillis() - record.timestamp;
        // A timestamp in the future gives a negative elapsed time and also reads as 刚刚.
        if (Long.compare(elapsed, 60000L) < 0) {
            return "刚刚";
        } else if (Long.compare(elapsed, 3600000L) < 0) {
            long minutes = elapsed / 60000;
            return minutes + "分钟前";
        } else if (Long.compare(elapsed, 86400000L) < 0) {
            long hours = elapsed / 3600000;
            return hours + "小时前";
        } else if (Long.compare(elapsed, 2592000000L) < 0) {
            long days = elapsed / 86400000;
            return days + "天前";
        }
        // 超过30天
        return record.formatTime();
    }

    @Override public final void onResume() {
        // The map's own onResume and onPause follow the activity's, each after the super call.
        super.onResume();
        ((MapLayoutBinding) this.getBinding()).mapView.onResume();
    }

    @Override public final void onPause() {
        super.onPause();
        ((MapLayoutBinding) this.getBinding()).mapView.onPause();
    }

    @Override public final void onDestroy() {
        // The map is destroyed here, the last of the four lifecycle calls the MapView receives.
        super.onDestroy();
        // 释放地图资源
        ((MapLayoutBinding) this.getBinding()).mapView.onDestroy();
    }
}
