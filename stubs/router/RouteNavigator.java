// Stand-in: the name under which the code calls TheRouter (cn.therouter): new RouteNavigator(path) is
// TheRouter.build(path), and navigate(navigator, context, mask) its navigation(context) with the
// defaults the mask leaves out (no context: TheRouter's own). Hands on to it.
package router;

import android.content.Context;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

public final class RouteNavigator {
    public final Navigator navigator;

    public RouteNavigator(String path) {
        navigator = TheRouter.build(path);
    }

    public static void navigate(RouteNavigator route, Context context, int mask) {
        if (context == null) {
            route.navigator.navigation();
        } else {
            route.navigator.navigation(context);
        }
    }
}
