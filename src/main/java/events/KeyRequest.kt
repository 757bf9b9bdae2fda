package events

import com.evmelix.essonio.ui.headset.KeySettingsActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that keySettingsCoroutine hands BleManager's key list to. Kind 2 (the only kind the
 * code makes) redraws the key settings rows from each new list.
 */
class KeyRequest(private val kind: Int, private val target: Any) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        when (kind) {
            2 -> (target as KeySettingsActivity).updateKeyViews(value)
            else -> throw IllegalArgumentException("KeyRequest kind $kind")
        }
    }
}
