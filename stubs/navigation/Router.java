// Stand-in: another name under which the code calls TheRouter (cn.therouter): new Router(path) is
// TheRouter.build(path), navigate(router, context, mask) its navigation. Hands on to it.
package navigation;

import android.content.Context;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

public final class Router {
    public final Navigator navigator;

    public Router(String path) {
        navigator = TheRouter.build(path);
    }

    public static void navigate(Router route, Context context, int mask) {
        if (context == null) {
            route.navigator.navigation();
        } else {
            route.navigator.navigation(context);
        }
    }
}
