/*
 * Builds an asynchronous Handler for a given Looper where the platform allows it. On API 28 and
 * above it calls Handler.createAsync through reflection. Below that it looks up the (Looper,
 * Callback, boolean) constructor and passes true. If that constructor is absent, it falls back to
 * a plain Handler. The init block builds a main-looper handler and wraps it in a dispatcher,
 * discarding both the result and any failure.
 */
package app.ble.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The dispatcher is not kept, and runCatching swallows any reflection failure.
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler {
        // Android P 以上直接使用公共方法得到
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).
            invoke(null, looper) as Handler
        } else {
            var constructor: Constructor<Handler>? = null
            constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType!!
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // A null callback and a true flag give an asynchronous handler on the given looper.
            return constructor!!.newInstance(looper, null, true)
        }
    }
}
