package app.ticker

import resource.ResourceHandle

/** The name under which PeriodicTask reaches the countdown [TimeoutResource]; it is that class. */
typealias TickTimer = TimeoutResource

/** The tick listeners ([TimeoutResource.listeners]); each gets the timer and the current count. */
@Suppress("UNCHECKED_CAST")
internal val TickTimer.tickListeners: List<TickTimer.(Long) -> Unit>
    get() = listeners as List<TickTimer.(Long) -> Unit>

/** The finish listeners ([TimeoutResource.waiters]); each gets the timer and the last count. */
@Suppress("UNCHECKED_CAST")
internal val TickTimer.finishListeners: List<TickTimer.(Long) -> Unit>
    get() = waiters as List<TickTimer.(Long) -> Unit>

/** The scope the ticking runs in ([TimeoutResource.resource]), null before the first start. */
internal val TickTimer.idleTimer: ResourceHandle?
    get() = resource
