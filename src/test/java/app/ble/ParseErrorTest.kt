/*
 * Feeds short or cut-off frames directly into both BLE adapter implementations and expects an
 * ErrorEvent of type DATA_PARSE_ERROR rather than an exception. The General adapter reports errors
 * on eventFlow, so its collector is started before the data is sent. The HBLE adapter's state is
 * read after sending.
 */
package app.ble

import app.ble2.BleAdapterImpl
import app.ble2.ErrorEvent
import app.ble2.ErrorType
import app.ble2.GeneralBleAdapter
import app.codec.ProtocolEncoder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** Short or malformed replies become a parse-error event instead of a crash, in both protocols. */
class ParseErrorTest {
    private fun generalError(data: ByteArray): ErrorEvent = runBlocking {
        val adapter = GeneralBleAdapter()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // subscribed when onDataReceived emits. A collector started later could miss an event that
        // is not replayed.
        val error = async(start = CoroutineStart.UNDISPATCHED) {
            adapter.eventFlow.filterIsInstance<ErrorEvent>().first()
        }
        adapter.onDataReceived(data)
        withTimeout(5000) { error.await() }
    }

    @Test
    fun generalRepliesTooShortForTheirLayout() {
        // The two-byte input also pins the exact message text, which reports the received length.
        assertEquals(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, "数据长度异常，长度：2"), generalError(byteArrayOf(1, 2)))
        // Length field says 3, but the frame ends after 2 payload bytes.
        val cut = ProtocolEncoder.frame(0x0104, byteArrayOf(80, 70, 60)).copyOf(11)
        assertEquals(ErrorType.DATA_PARSE_ERROR, generalError(cut).errorType)
        // A battery reply without its three levels.
        assertEquals(ErrorType.DATA_PARSE_ERROR, generalError(ProtocolEncoder.frame(0x0104, byteArrayOf())).errorType)
    }

    @Test
    fun hbleFrameShorterThanItsLength() = runBlocking {
        val adapter = BleAdapterImpl()
        adapter.onDataReceived(byteArrayOf(0x5A, 1, 0, 0, 2, 80))
        // state is read only after the data arrived, so the error must still be held there, not
        // just emitted in passing.
        val event = withTimeout(5000) { adapter.state.filterIsInstance<ErrorEvent>().first() }
        assertEquals(ErrorType.DATA_PARSE_ERROR, event.errorType)
    }
}
