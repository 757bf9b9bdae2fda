// Stand-in: the R8 name of TheRouter's Navigator; it is the real Navigator, and f is its
// navigation$default (bit 1 of defaults: no context, bit 2: no callback).
package Y2;

import android.content.Context;

import com.therouter.router.Navigator;
import com.therouter.router.interceptor.NavigationCallback;

public class e_2 extends Navigator {
    public e_2(String url) {
        super(url);
    }

    public static void f(e_2 navigator, Context context, int defaults) {
        Context used = (defaults & 1) != 0 ? null : context;
        navigator.navigation(used, (NavigationCallback) null);
    }
}
