package app.equalizer

import com.evmelix.essonio.ui.headset.EqualizerActivity
import app.ble3.BleManager

suspend fun equalizerCoroutine(activity: EqualizerActivity) {
        BleManager.instance.equalizerSettings.collect(EqualizerModel(activity, 0))
    }
