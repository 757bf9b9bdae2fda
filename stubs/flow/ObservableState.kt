// Stand-in: the name under which the key settings screen reads kotlinx-coroutines' StateFlow
// (kotlinx.coroutines.flow.StateFlow); it is one.
package flow

import kotlinx.coroutines.flow.StateFlow

interface ObservableState<out T> : StateFlow<T>
