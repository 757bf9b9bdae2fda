package app.equalizer;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.evmelix.essonio.ui.headset.FindDeviceActivity;

import app.databinding.MapLayoutBinding;
import dialogs.TipPopup;
import logging.BluetoothLogs;
import logging.LogFacade;
import app.ble3.BleManager;

/**
 * Kind 0 toggles the find-device sound. Any other kind centres the map on the last known location.
 */
public final class FindDeviceClickListener implements View.OnClickListener {
    public final int kind;
    public final FindDeviceActivity activity;

    public FindDeviceClickListener(FindDeviceActivity sourceContext, int sourceTypeToUse) {
        this.kind = sourceTypeToUse;
        this.activity = sourceContext;
    }

    @Override
    public final void onClick(View view) {
        FindDeviceActivity findDeviceActivity = this.activity;
        switch (this.kind) {
            case 0:
                // When disconnected, a warning is shown and isLocating stays as it was.
                if (!BleManager.getInstance().isConnected()) {
                    TipPopup.of("设备未连接").showWarning();
                    return;
                }
                // The flag is flipped before the UI update. True shows the "stop" action and
                // "playing" status, and false shows "play" and "off".
                findDeviceActivity.isLocating = !findDeviceActivity.isLocating;
                String str = findDeviceActivity.tag;
                if (findDeviceActivity.isLocating) {
                    ((MapLayoutBinding) findDeviceActivity.getBinding()).locateButton.setImageResource(2131558454);
                    ((MapLayoutBinding) findDeviceActivity.getBinding()).soundActionText.setText("停止声音");
                    ((MapLayoutBinding) findDeviceActivity.getBinding()).soundStatusText.setText("正在播放");
                    LogFacade logger = BluetoothLogs.logger;
                    logger.tag(str);
                    logger.log("播放查找声音");
                    return;
                }
                ((MapLayoutBinding) findDeviceActivity.getBinding()).locateButton.setImageResource(2131558449);
                ((MapLayoutBinding) findDeviceActivity.getBinding()).soundActionText.setText("播放声音");
                ((MapLayoutBinding) findDeviceActivity.getBinding()).soundStatusText.setText("关闭");
                LogFacade logger = BluetoothLogs.logger;
                logger.tag(str);
                logger.log("停止查找声音");
                return;
            default:
                // The camera moves at zoom 16 to the last position. Without one, only a warning is
                // shown.
                if (findDeviceActivity.lastLatLng != null) {
                    ((MapLayoutBinding) findDeviceActivity.getBinding()).mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(findDeviceActivity.lastLatLng, 16.0f));
                    return;
                }
                TipPopup.of("暂无位置信息").showWarning();
                return;
        }
    }
}
