// Stand-in: the name under which the code reaches kotlinx-coroutines' StateFlow; it is one.
package flow

interface StateSource<T> : kotlinx.coroutines.flow.StateFlow<T>
