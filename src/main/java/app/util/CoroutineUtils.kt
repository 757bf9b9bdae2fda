// toReadOnlyList is OkHttp's toImmutableList: an unmodifiable copy.
package app.util

import java.util.Collections

object CoroutineUtils {
    @JvmStatic
    fun <T> toReadOnlyList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
