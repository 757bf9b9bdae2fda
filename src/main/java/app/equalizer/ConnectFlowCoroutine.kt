package app.equalizer

import com.evmelix.essonio.ui.headset.ConnectActivity
import app.ble3.BleManager

suspend fun connectFlowCoroutine(activity: ConnectActivity) {
        val flow = BleManager.instance.connectionState
        flow.collect(ConnectStateCollector(activity))
    }

/**
 * The block ConnectActivity launches in its lifecycle scope, constructed as the compiled suspend
 * lambda was (activity, completion): it runs connectFlowCoroutine.
 */
class ConnectFlowCoroutine(
    private val activity: ConnectActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = connectFlowCoroutine(activity)
}
