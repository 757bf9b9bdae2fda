package app.equalizer

import com.evmelix.essonio.ui.headset.EqualizerActivity
import app.ble3.BleManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun equalizerCoroutine(activity: EqualizerActivity) {
        BleManager.instance.equalizerSettings.collect(EqualizerBandSync(activity, 0))
    }

/**
 * The coroutine EqualizerActivity launches in its lifecycle scope (Java: new EqualizerCoroutine(activity,
 * null)): the screen follows the preset that the device reports.
 */
class EqualizerCoroutine(private val activity: EqualizerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = equalizerCoroutine(activity)
}
