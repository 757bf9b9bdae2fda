// Stand-in: R8's name for Blankj utilcode's UtilsActivityLifecycleImpl (com.blankj.utilcode.util, not
// served): g is its INSTANCE, a its list of live activities (the newest first), c() the app's
// ActivityThread (for the code's fallback that reads the activity records by reflection). The list
// follows the activities from the first use on, through the application's lifecycle callbacks.
package Z0

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

class l private constructor() : Application.ActivityLifecycleCallbacks {
    @JvmField
    val a = LinkedList<Activity>()

    private fun toFront(activity: Activity) {
        a.remove(activity)
        a.addFirst(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = toFront(activity)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) = toFront(activity)

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        a.remove(activity)
    }

    companion object {
        private val activityThreadClass: Class<*>? = try {
            Class.forName("android.app.ActivityThread")
        } catch (e: ClassNotFoundException) {
            null
        }

        @JvmField
        val g = l().also { instance ->
            val app = activityThreadClass?.getMethod("currentApplication")?.invoke(null) as Application?
            app?.registerActivityLifecycleCallbacks(instance)
        }

        @JvmStatic
        fun c(): Any? = try {
            activityThreadClass?.getMethod("currentActivityThread")?.invoke(null)
        } catch (e: Exception) {
            null
        }
    }
}
