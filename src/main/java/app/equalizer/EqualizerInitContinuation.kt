package app.equalizer

import com.evmelix.essonio.ui.headset.EqualizerActivity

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
