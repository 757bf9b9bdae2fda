/*
 * A location listener whose onLocationChanged ignores every update, so location results are
 * received but not used.
 */
package app.handlers;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.evmelix.essonio.ui.MainActivity;

// 定位结果监听器：收到定位回调时不做处理。
public final class LocationUpdateListener implements AMapLocationListener {
    @Override
    public final void onLocationChanged(AMapLocation location) {
    }
}
