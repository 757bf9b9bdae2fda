// Another name under which the code reaches app.ble3.BleManager (AppBleManager.instance); forwards
// to it: eqFlow = eqValueFlow, updateEq = updateEqValue, statusFlow = connectionState,
// bleAdapter = adapter.
package ble

import app.ble2.BleAdapter
import app.ble3.BleManager

class AppBleManager private constructor(private val manager: BleManager) {
    val eqFlow get() = manager.eqValueFlow

    val statusFlow get() = manager.connectionState

    val bleAdapter: BleAdapter? get() = manager.adapter

    val adapter: BleAdapter? get() = manager.adapter

    fun isConnected(): Boolean = manager.isConnected()

    fun updateEq(value: Int) = manager.updateEqValue(value)

    fun onUnsupportedProtocol() = manager.onUnsupportedProtocol()

    companion object {
        @JvmStatic
        val instance: AppBleManager
            get() = AppBleManager(BleManager.instance)
    }
}
