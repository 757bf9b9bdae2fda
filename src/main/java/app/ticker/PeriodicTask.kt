package app.ticker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.job

/**
 * Ticks once per [TimeoutResource.timeUnit], starting after [initialDelay] ms. Each tick notifies the
 * tick listeners with the current count. When the count reaches 1, the timer's scope is cancelled,
 * the state becomes 2 and the finish listeners are notified. The count then moves down while
 * [TimeoutResource.timeout] is above 1, otherwise up.
 */
internal fun TimeoutResource.periodicTask(initialDelay: Long): suspend CoroutineScope.() -> Unit = {
	// The ticker runs as a child of this loop, so cancelling the timer's scope stops it too.
	val tickerChannel = ticker(timeUnit.toMillis(1L), initialDelay, coroutineContext.job, mode = TickerMode.FIXED_DELAY)
	for (tick in tickerChannel) {
		for (listener in tickListeners) {
			listener(this@periodicTask, idleTimeout)
		}
		// The finish step runs on the tick where the count is exactly 1, after the tick listeners
		// have already seen that count.
		if (idleTimeout == 1L) {
			resource?.cancel()
			state = 2
			for (listener in finishListeners) {
				listener(this@periodicTask, idleTimeout)
			}
		}
		// Runs after the listeners on every tick. For example, with timeout above 1, a count of 3
		// is reported and then becomes 2.
		if (timeout > 1L) idleTimeout-- else idleTimeout++
		System.currentTimeMillis()
	}
}
