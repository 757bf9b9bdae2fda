// Stand-in: Drake Net's AndroidScope (com.github.liangjingkanji:Net, not served here), under the
// name the ticker keeps it: a coroutine scope on the main thread that the ticker's loop runs in;
// cancelling it (TimeoutResource.close) stops the loop.
package resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchJob

open class ResourceHandle(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    /** Runs [block] in this scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit): ResourceHandle {
        launchJob(block = block)
        return this
    }
}
