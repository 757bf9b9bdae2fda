/*
 * Sends device commands one at a time and waits for each reply before sending the next.
 * enqueueCommand adds an entry and sends it at once if nothing is waiting. handleResponse compares
 * bytes 4 and 5 of a reply with those of the waiting command, and on a match cancels the timer and
 * sends the next. A timer coroutine resends a silent command once and then drops it. Every change
 * to the queue, waiting command, timer and retry count happens inside the one mutex. A separate
 * path feeds raw replies through a channel into handleResponse. sendPendingBytes writes dataQueue
 * chunks over the BLE connection and needs the lateinit connection, handler and UUID fields set
 * first.
 */
package app.ble

import android.os.Handler
import android.os.HandlerThread
import com.clj.fastble.bluetooth.BleBluetooth
import command.CommandEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

class CommandQueue() {
    /**
     * Sets the three properties the command path needs; with the no-arg constructor, scope and
     * onSend stay unset until assigned and any call that uses them throws.
     */
    constructor(scope: CoroutineScope, onSend: (ByteArray) -> Unit, timeoutEnabled: Boolean) : this() {
        this.scope = scope
        this.onSend = onSend
        this.timeoutEnabled = timeoutEnabled
    }

    /**
     * Pending commands in arrival order; index 0 is always the next one sent.
     */
    private val queue = CopyOnWriteArrayList<CommandEntry>()
    /**
     * The command sent and still awaiting a reply; null means idle, and only then does
     * enqueueCommand send immediately.
     */
    private var waitingCommand: CommandEntry? = null
    /**
     * Timer for the waiting command; it is cancelled on a match or clear, and replaced on each
     * send or resend.
     */
    private var timeoutJob: Job? = null
    /**
     * Resends already made for the waiting command; every new send, match, skip or clear resets it
     * to 0.
     */
    private var retryCount = 0
    /**
     * This mutex is not reentrant, so sendNext and startTimeout are plain functions that are only
     * called from blocks already holding it.
     */
    private val mutex = Mutex()
    /**
     * No capacity is given, so each writeBytes coroutine suspends until the processPendingBytes
     * loop takes its bytes.
     */
    private val pendingBytes = Channel<ByteArray>()

    /**
     * When false, no timer runs, so a waiting command stays until a matching reply or clear.
     */
    var timeoutEnabled = true

    lateinit var scope: CoroutineScope

    lateinit var onSend: (ByteArray) -> Unit

    /**
     * Chunks for sendPendingBytes, taken from the front.
     */
    val dataQueue = LinkedList<ByteArray>()

    lateinit var handlerThread: HandlerThread

    lateinit var handler: Handler

    lateinit var bleConnection: BleBluetooth

    lateinit var serviceUuid: String

    lateinit var writeUuid: String

    /**
     * 将命令加入队列，没有等待中的命令时立即发送
     */
    fun enqueueCommand(data: ByteArray) {
        scope.launch {
            mutex.withLock {
                // Bytes 4 and 5 are the command key; for frame 00 01 02 03 A1 B2 the key is A1 B2.
                val cmd = if (data.size >= 6) {
                    val cmdBytes = byteArrayOf(data[4], data[5])
                    CommandEntry(data, cmdBytes, System.currentTimeMillis())
                } else {
                    null
                }
                if (cmd != null) {
                    queue.add(cmd)

                    logd("命令入队: data=${toHex(data)}, " +
                            "cmdBytes=${toHex(cmd.cmdBytes)}, " +
                            "queueSize=${queue.size}")
                } else {
                    logw("命令数据长度不足6字节: ${toHex(data)}")
                    // Shorter frames are still queued, with an empty key, which handleResponse
                    // treats as matching any reply.
                    queue.add(CommandEntry(data, ByteArray(0), System.currentTimeMillis()))
                }

                // 如果当前没有正在等待的命令，立即发送第一个
                if (waitingCommand == null) {
                    sendNext()
                }
            }
        }
    }

    /**
     * 处理设备返回的响应，匹配命令字节后发送下一条
     */
    suspend fun handleResponse(response: ByteArray) {
        mutex.withLock {
            val waiting = waitingCommand
            if (waiting == null) {
                logd("收到响应但无等待中命令: response=${toHex(response)}")
                return
            }

            val expectCmdBytes = waiting.cmdBytes
            // A reply shorter than 6 bytes never matches a keyed command.
            val isMatch = if (expectCmdBytes.isNotEmpty()) {
                response.size >= 6 &&
                        response[4] == expectCmdBytes[0] &&
                        response[5] == expectCmdBytes[1]
            } else {
                true
            }

            val responseCmdBytesStr = if (response.size >= 6) {
                toHex(byteArrayOf(response[4], response[5]))
            } else {
                "N/A"
            }
            logd("收到响应: response=${toHex(response)}, " +
                    "responseCmdBytes=$responseCmdBytesStr, " +
                    "waitingCmdBytes=${toHex(expectCmdBytes)}, " +
                    "match=$isMatch")

            // A reply that does not match is only logged, and the waiting command's timer keeps
            // running.
            if (isMatch) {
                timeoutJob?.cancel()
                timeoutJob = null
                waitingCommand = null
                retryCount = 0
                sendNext()
            }
        }
    }

    /**
     * 发送下一条命令
     */
    private fun sendNext() {
        if (queue.isEmpty()) {
            logd("队列为空，无命令可发送")
            return
        }

        val next = queue.removeAt(0)
        waitingCommand = next
        retryCount = 0

        logd("发送命令: data=${toHex(next.data)}, " +
                "cmdBytes=${toHex(next.cmdBytes)}, " +
                "remainingQueue=${queue.size}")

        onSend(next.data)

        // The timer starts after the send, so the 3000 ms wait counts from onSend.
        startTimeout()
    }

    /**
     * 启动超时计时器
     */
    private fun startTimeout() {
        if (!timeoutEnabled) {
            logd("超时机制已禁用")
            return
        }

        // Cancelling first keeps at most one timer alive per waiting command.
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(TIMEOUT_MS)
            mutex.withLock {
                // Exits if a match or clear already ended the wait during the delay.
                val waiting = waitingCommand ?: return@launch
                val cmdBytes = waiting.cmdBytes
                val originalData = waiting.data

                // With MAX_RETRIES at 1, a silent command is sent at 0 ms, resent at about 3000 ms
                // and dropped at about 6000 ms, when the next one goes out.
                if (retryCount < MAX_RETRIES) {
                    retryCount++
                    logw("命令超时(${TIMEOUT_MS}ms)，重试第 $retryCount 次: " +
                            "data=${toHex(originalData)}, " +
                            "cmdBytes=${toHex(cmdBytes)}")

                    onSend(originalData)
                    startTimeout()
                } else {
                    logw("命令超时(${TIMEOUT_MS}ms)，已达最大重试次数($MAX_RETRIES)，跳过: " +
                            "data=${toHex(originalData)}, " +
                            "cmdBytes=${toHex(cmdBytes)}")

                    waitingCommand = null
                    retryCount = 0
                    sendNext()
                }
            }
        }
    }

    /**
     * 清空队列
     */
    fun clear() {
        // The work runs in a launched coroutine, so the queue is not yet empty when this returns.
        scope.launch {
            mutex.withLock {
                logd("清空队列: queueSize=${queue.size}, " +
                        "hasWaitingCmd=${waitingCommand != null}")

                timeoutJob?.cancel()
                timeoutJob = null
                queue.clear()
                waitingCommand = null
                retryCount = 0
            }
        }
    }

    /**
     * 将字节写入通道
     */
    fun writeBytes(data: ByteArray) {
        scope.launch {
            pendingBytes.send(data)
        }
    }

    /**
     * 从通道中读取所有字节并处理响应
     */
    fun processPendingBytes() {
        scope.launch {
            // The loop only ends when the channel is closed; each call starts another consumer on
            // the same channel.
            for (response in pendingBytes) {
                handleResponse(response)
            }
        }
    }

    /**
     * 发送队列中的下一组字节
     */
    fun sendPendingBytes() {
        // An empty dataQueue ends the write sequence: the handler thread is stopped and its
        // pending messages dropped.
        if (dataQueue.peek() == null) {
            // 没有更多字节，清理资源
            handlerThread.quit()
            handler.removeCallbacksAndMessages(null)
            return
        }
        val bytes = dataQueue.poll()

        bleConnection.newBleConnector().apply {
            withUUIDString(serviceUuid, writeUuid)
            writeCharacteristic(bytes, SplitWriteCallback(this@CommandQueue), writeUuid)
        }

        // A follow-up message is posted here only when timeouts are disabled.
        if (!timeoutEnabled) {
            handler.sendMessageDelayed(
                handler.obtainMessage(51),
                0
            )
        }
    }

    private fun logd(msg: String) {
        // The tag is set again before every log call.
        val logger = Timber.Forest
        logger.tag(LOG_TAG)
        logger.d(msg)
    }

    private fun logw(msg: String) {
        val logger = Timber.Forest
        logger.tag(LOG_TAG)
        logger.w(msg)
    }

    /**
     * Formats each byte as two uppercase hex digits separated by spaces, so bytes 0x0A and -1 give
     * "0A FF".
     */
    private fun toHex(bytes: ByteArray): String =
        bytes.joinToString(" ") { "%02X".format(it) }

    companion object {
        private const val TIMEOUT_MS = 3000L
        private const val MAX_RETRIES = 1
        private const val LOG_TAG = "BLE_CMD_QUEUE"
    }
}
