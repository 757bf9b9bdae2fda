/*
 * Takes the send pipeline's frames one at a time and passes each to FastBle's write with the HBle
 * service and write UUIDs and a WriteCallback(1).
 */
package app.connection

import app.ble.WriteCallback
import app.protocol.HPacketBuilder
import io.reactivex.rxjava3.core.FlowableSubscriber
import org.reactivestreams.Subscription

/** End of BleAdapterImpl's send pipeline: writes each frame to the connected HBle headset. */
class CommandWriter(private val connection: Connection) : FlowableSubscriber<ByteArray> {
    override fun onSubscribe(s: Subscription) = s.request(Long.MAX_VALUE)

    override fun onNext(t: ByteArray) {
        // With no connected device the frame is dropped, not queued.
        val device = connection.currentDevice ?: return
        connection.bleManager?.write(device, HPacketBuilder.SERVICE_UUID, HPacketBuilder.WRITE_UUID, t, WriteCallback(1))
    }

    override fun onError(t: Throwable) {}

    override fun onComplete() {}
}
