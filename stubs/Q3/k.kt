// Stand-in: R8's name for kotlinx-coroutines' StateFlow (kotlinx.coroutines.flow.StateFlow); it is
// one, and e() is its value.
package Q3

import kotlinx.coroutines.flow.StateFlow

interface k<T> : StateFlow<T> {
    fun e(): T = value
}
