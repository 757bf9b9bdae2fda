package app.logs.ui

import ble.AppBleManager

/**
 * 〈设备状态协程〉
 *
 * 负责监听设备状态变化
 */
suspend fun SettingsFragment.requestDevice() {
    // collect does not return while statusFlow keeps emitting; cancel the caller's scope to stop
    // it.
    AppBleManager.instance.statusFlow.collect { status ->
        onDeviceStatusChanged(status)
    }
}
