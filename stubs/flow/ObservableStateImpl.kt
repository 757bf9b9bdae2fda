// Stand-in: the name under which the key settings screen reads kotlinx-coroutines' StateFlowImpl (the
// state flow object itself, whose value it takes); a StateFlow that hands every call on to the
// StateFlow it wraps. BleManager's key list is one.
package flow

import kotlinx.coroutines.flow.StateFlow

class ObservableStateImpl<out T>(private val flow: StateFlow<T>) : ObservableState<T>, StateFlow<T> by flow
