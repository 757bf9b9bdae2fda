// Another name under which the code reaches app.ble3.BleManager (get(), getBleManager()); forwards to
// it. Its Java callers read the manager's state as fields, so they get a view of it: keySettings.
// keyListFlow (the key map), eqState.valueFlow (the EQ value), deviceVersion (the firmware version
// now, "" when unknown), isConnected() and sendCustomEq(bands).
package core

import app.ble3.BleManager
import kotlinx.coroutines.flow.StateFlow

object CoroutineUtils {
    @JvmStatic
    fun get(): Manager = Manager(BleManager.instance)

    @JvmStatic
    fun getBleManager(): Manager = get()

    class Manager(private val manager: BleManager) {
        @JvmField
        val keySettings = KeySettings(manager.keySettings)

        @JvmField
        val eqState = EqState(manager.eqValueFlow)

        @JvmField
        val deviceVersion: String = manager.deviceVersion.value ?: ""

        fun isConnected(): Boolean = manager.isConnected()

        fun sendCustomEq(bands: IntArray) = manager.sendEqBands(bands)
    }

    class KeySettings(@JvmField val keyListFlow: StateFlow<*>)

    class EqState(@JvmField val valueFlow: StateFlow<Int>)
}
