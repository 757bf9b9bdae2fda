package app.equalizer

import com.evmelix.essonio.ui.headset.KeySettingsActivity
import events.KeyRequest
import app.ble3.BleManager

suspend fun keySettingsCoroutine(activity: KeySettingsActivity) {
        BleManager.instance.keySettings.collect(KeyRequest(2, activity))
    }
