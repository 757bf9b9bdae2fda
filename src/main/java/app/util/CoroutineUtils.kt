// Another name under which the code reaches app.ble3.BleManager (bleManager()); forwards to it.
// toReadOnlyList is OkHttp's toImmutableList: an unmodifiable copy.
package app.util

import app.ble3.BleManager
import java.util.Collections

object CoroutineUtils {
    @JvmStatic
    fun bleManager(): BleManager = BleManager.instance

    @JvmStatic
    fun <T> toReadOnlyList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
