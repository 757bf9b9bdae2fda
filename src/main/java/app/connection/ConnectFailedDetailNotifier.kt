package app.connection

import com.clj.fastble.data.BleDevice
import app.ble.hble.HBleNameEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConnectFailedDetailNotifier(private val owner: Connection, private val detail: BleDevice?) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Connection, detail: BleDevice?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, detail)

    override suspend fun invoke(scope: CoroutineScope) = send()

    /**
     * With no address, the event carries the text "null" instead of failing.
     */
    suspend fun send() = owner.channel.emit(HBleNameEvent(detail?.getMac().toString()))
}
