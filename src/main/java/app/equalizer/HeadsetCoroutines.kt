/*
 * Wraps each headset suspend function as a coroutine block for DeviceFragment to launch. invoke
 * passes the fragment through, and the block ends when that function returns or the scope is
 * cancelled.
 */
package app.equalizer

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutines DeviceFragment launches in its lifecycle scope (Java: new XCoroutine(fragment,
 * null)); each runs its top-level suspend function.
 */

class HeadsetStateCoroutine(private val fragment: DeviceFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument and the completion are unused; only the fragment reaches
     * headsetStateCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = headsetStateCoroutine(fragment)
}

class HeadsetProfileCoroutine(private val fragment: DeviceFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = headsetProfileCoroutine(fragment)
}

class HeadsetSettingsCoroutine(private val fragment: DeviceFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = headsetSettingsCoroutine(fragment)
}
