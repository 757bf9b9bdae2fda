package app.logs.ui

import app.ble3.BleManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 〈设备状态协程〉
 *
 * 负责监听设备状态变化
 */
suspend fun SettingsFragment.requestDevice() {
    // collect does not return while connectionState keeps emitting; cancel the caller's scope to stop
    // it.
    BleManager.instance.connectionState.collect { status ->
        onDeviceStatusChanged(status)
    }
}

/**
 * The status collection as SettingsFragment.setupData launches it: `new
 * LoadSettingsCoroutine(this, null)`. launch supplies the continuation, so the one passed here is
 * not used.
 */
class LoadSettingsCoroutine(private val fragment: SettingsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.requestDevice()
}
