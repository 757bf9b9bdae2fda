package app.equalizer

import app.ble3.BleManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun deviceSyncStep() {
    // Collects and drops every eqValueFlow value; returns only if the flow completes.
    BleManager.instance.eqValueFlow.collect { }
}

/**
 * The coroutine EqualizerActivity2 launches in its lifecycle scope (Java: new
 * DeviceSyncContinuation(null)): runs deviceSyncStep.
 */
class DeviceSyncContinuation(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deviceSyncStep()
}
