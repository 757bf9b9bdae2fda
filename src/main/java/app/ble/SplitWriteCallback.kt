package app.ble

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

/** Each written packet of CommandQueue.sendPendingBytes asks for the next one (message 51) when timeouts are on. */
class SplitWriteCallback(private val queue: CommandQueue) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        if (queue.timeoutEnabled) {
            queue.handler.sendMessage(queue.handler.obtainMessage(51))
        }
    }

    override fun onWriteFailure(exception: BleException?) {}
}
