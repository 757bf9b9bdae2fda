package app.equalizer

import ble.AppBleManager

suspend fun deviceSyncStep() {
    // Collects and drops every eqFlow value; returns only if the flow completes.
    AppBleManager.instance.eqFlow.collect { }
}
