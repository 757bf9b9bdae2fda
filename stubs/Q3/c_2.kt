// Stand-in: R8's name for kotlinx-coroutines' StateFlowImpl, the StateFlow that the code casts a
// state flow to before reading its value; hands every call on to the StateFlow it wraps.
package Q3

import kotlinx.coroutines.flow.StateFlow

class c_2<T>(private val flow: StateFlow<T>) : k<T>, StateFlow<T> by flow
