package app.connection

import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import io.reactivex.rxjava3.processors.PublishProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The HBle link (the HBle counterpart of BleSession): its FastBle manager, the device once
 * connected, the command pipeline BleAdapterImpl sends through, and the channel its callbacks
 * report into.
 */
class Connection {
    @JvmField
    var bleManager: BleManager? = null

    @JvmField
    var device: BleDevice? = null

    /** The device while the link is up; null again after a disconnect. */
    @JvmField
    var currentDevice: BleDevice? = null

    @JvmField
    var commandWriter: CommandWriter? = null

    @JvmField
    val commandSubject: PublishProcessor<ByteArray> = PublishProcessor.create()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val channel = MutableSharedFlow<Any>(extraBufferCapacity = 50)

    companion object {
        @JvmField
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Connection() }
    }
}
