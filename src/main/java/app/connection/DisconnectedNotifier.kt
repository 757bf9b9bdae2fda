/*
 * When launched, emits HBleDisconnectedEvent with the device's MAC into Connection.channel; it is
 * the HBle counterpart of DisconnectedContinuation on the General link.
 */
package app.connection

import com.clj.fastble.data.BleDevice
import app.ble.hble.HBleDisconnectedEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DisconnectedNotifier(private val owner: Connection, private val device: BleDevice?) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes and ignores a completion so launch sites can pass (owner, device, null).
     */
    constructor(owner: Connection, device: BleDevice?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, device)

    override suspend fun invoke(scope: CoroutineScope) = send()

    /**
     * With no address, the event carries the text "null" instead of failing.
     */
    suspend fun send() = owner.channel.emit(HBleDisconnectedEvent(device?.getMac().toString()))
}
