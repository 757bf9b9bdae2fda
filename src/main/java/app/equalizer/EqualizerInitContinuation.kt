package app.equalizer

import com.evmelix.essonio.ui.headset.EqualizerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * eqValuesFlow is a StateFlow, so this collect never completes; it suspends until the calling
 * coroutine is cancelled.
 */
suspend fun EqualizerActivity.initEqualizerSync() {
    // 持续接收EQ值变化并刷新界面
    viewModel.eqValuesFlow.collect { values ->
        updateEqSliders(values)
    }
}

/**
 * The coroutine EqualizerActivity launches in its lifecycle scope (Java: new EqualizerInitContinuation(
 * activity, null)): the sliders follow the view model's band levels.
 */
class EqualizerInitContinuation(private val activity: EqualizerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.initEqualizerSync()
}
