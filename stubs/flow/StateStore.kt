// Stand-in: the name under which the code reaches kotlinx-coroutines' StateFlow (its value); it is
// one.
package flow

interface StateStore<T> : StateSource<T>
