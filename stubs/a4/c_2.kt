// Stand-in: R8's name for Timber's facade (timber.log.Timber.Forest, the field a); hands on to it:
// i = tag, a = d, b = e(Throwable, message), c = e, g = w.
package a4

import timber.log.Timber

class c_2 private constructor() {
    fun i(tag: String) {
        Timber.tag(tag)
    }

    fun a(message: String) = Timber.d(message)

    fun b(t: Throwable, message: String) = Timber.e(t, message)

    fun c(message: String) = Timber.e(message)

    fun g(message: String) = Timber.w(message)

    companion object {
        @JvmField
        val a = c_2()
    }
}
