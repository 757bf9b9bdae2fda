package app.equalizer

import com.evmelix.essonio.ui.headset.KeySettingsActivity
import events.KeyRequest
import app.ble3.BleManager

suspend fun keySettingsCoroutine(activity: KeySettingsActivity) {
        BleManager.instance.keySettings.collect(KeyRequest(2, activity))
    }

/**
 * The launch block that KeySettingsActivity builds as new KeySettingsCoroutine(activity, null): a
 * suspend block on the launching scope that runs keySettingsCoroutine(activity).
 */
class KeySettingsCoroutine(
    private val activity: KeySettingsActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = keySettingsCoroutine(activity)
}
