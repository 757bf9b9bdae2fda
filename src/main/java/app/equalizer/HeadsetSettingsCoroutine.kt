/*
 * Passes each emitted headset settings value to a kind-2 HeadsetStateRequest.
 */
package app.equalizer

import app.ble3.BleManager

suspend fun headsetSettingsCoroutine(fragment: DeviceFragment) {
        BleManager.instance.headsetSettings.collect(HeadsetStateRequest(fragment, 2))
    }
