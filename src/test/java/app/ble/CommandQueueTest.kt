/*
 * Runs CommandQueue on kotlinx-coroutines-test virtual time with a send function that appends each
 * frame to sent. The tests can then assert which frames went out, and when. queueWithTwo enqueues
 * a GET_BATTERY frame and then a GET_NOISE frame, running pending work after each, so battery is
 * in flight while noise waits.
 */
package app.ble

import app.codec.ProtocolEncoder
import app.protocol.CommandType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The General queue: one command in flight, released by its echo or, without one, by the retry rule. */
@OptIn(ExperimentalCoroutinesApi::class)
class CommandQueueTest {
    private val battery = frame(CommandType.GET_BATTERY)
    private val noise = frame(CommandType.GET_NOISE)
    private val sent = mutableListOf<ByteArray>()

    private fun frame(command: CommandType) =
        ProtocolEncoder.toByteArray(ProtocolEncoder.encode(command, byteArrayOf(0)))

    private fun TestScope.queueWithTwo(): CommandQueue {
        // backgroundScope is cancelled when runTest ends, so the queue's coroutines don't hold the
        // test open.
        val queue = CommandQueue(backgroundScope, { sent += it }, true)
        queue.enqueueCommand(battery)
        runCurrent()
        queue.enqueueCommand(noise)
        runCurrent()
        return queue
    }

    @Test
    fun onlyTheEchoOfBytes4And5ReleasesTheNextCommand() = runTest {
        val queue = queueWithTwo()
        assertEquals(listOf(battery), sent)

        // 0x0301 is not GET_BATTERY's code, so this reply must leave noise waiting.
        queue.handleResponse(ProtocolEncoder.frame(0x0301, byteArrayOf(50, 50, 50)))
        runCurrent()
        assertEquals(listOf(battery), sent)

        queue.handleResponse(ProtocolEncoder.frame(CommandType.GET_BATTERY.code, byteArrayOf(50, 50, 50)))
        runCurrent()
        assertEquals(listOf(battery, noise), sent)
    }

    @Test
    fun withoutAnEchoTheCommandIsSentOnceMoreAfter3sThenDroppedAfter3sMore() = runTest {
        queueWithTwo()

        // Virtual clock: at 2999 ms nothing more has gone out, and at 3001 ms battery is resent.
        // At 5999 ms there is still nothing new, and at 6001 ms battery is dropped and noise goes
        // out.
        advanceTimeBy(2999)
        assertEquals(listOf(battery), sent)
        advanceTimeBy(2)
        assertEquals(listOf(battery, battery), sent)
        advanceTimeBy(2998)
        assertEquals(listOf(battery, battery), sent)
        advanceTimeBy(2)
        assertEquals(listOf(battery, battery, noise), sent)
    }
}
