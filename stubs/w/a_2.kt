// Stand-in: R8's name for kotlin-stdlib's LazyKt: s(mode, initializer) is lazy(mode, initializer);
// hands on to it.
package w

import p3.b_2

object a_2 {
    @JvmStatic
    fun <T> s(mode: LazyThreadSafetyMode, initializer: () -> T): b_2<T> =
        object : b_2<T>, Lazy<T> by lazy(mode, initializer) {}
}
