package app.equalizer

import app.model.BatteryInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the home card does with BleManager's flows. Kind 0 (headsetState, connected or not): the
 * status dot and text. Kind 1 (headsetProfile, the battery levels): the battery texts. Kind 2
 * (headsetSettings, game mode on or off): the switch, set with its listener off so that following
 * the headset sends nothing back.
 */
class HeadsetStateRequest(private val fragment: DeviceFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> DeviceFragment.updateStatusBackground(fragment, value == true)
            1 -> (value as BatteryInfo?)?.let { fragment.updateBatteryLevels(it.batteryL, it.batteryR, it.batteryCh) }
            else -> {
                val switch = fragment.binding.gameModeSwitch
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = value == true
                switch.setOnCheckedChangeListener(fragment.checkedChangeListener)
            }
        }
    }
}
