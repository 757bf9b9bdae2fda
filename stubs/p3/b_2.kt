// Stand-in: R8's name for kotlin-stdlib's Lazy (kotlin.Lazy); it is one.
package p3

interface b_2<out T> : Lazy<T>
