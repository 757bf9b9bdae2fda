/*
 * Passes each emitted headset profile to a kind-1 HeadsetStateRequest.
 */
package app.equalizer

import app.ble3.BleManager

suspend fun headsetProfileCoroutine(fragment: DeviceFragment) {
        BleManager.instance.headsetProfile.collect(HeadsetStateRequest(fragment, 1))
    }
