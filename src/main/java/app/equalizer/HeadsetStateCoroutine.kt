/*
 * Passes each emitted headset state to a kind-0 HeadsetStateRequest.
 */
package app.equalizer

import app.ble3.BleManager

suspend fun headsetStateCoroutine(fragment: DeviceFragment) {
        BleManager.instance.headsetState.collect(HeadsetStateRequest(fragment, 0))
    }
