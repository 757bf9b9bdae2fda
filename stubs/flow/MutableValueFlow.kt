// Stand-in: the name under which the code reaches kotlinx-coroutines' MutableStateFlow; it is one.
package flow

interface MutableValueFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
