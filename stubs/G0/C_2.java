// Stand-in: R8's name for Coil 3's SingletonImageLoader (in io.coil-kt.coil3:coil, not served; the
// served coil-core has the loader itself): a is get(context), the app's one ImageLoader, built on
// first use with ImageLoader.Builder.
package G0;

import android.content.Context;

public final class C_2 {
    private static y_2 instance;

    private C_2() {}

    public static synchronized r_2 a(Context context) {
        if (instance == null) {
            instance = new y_2(new coil3.ImageLoader.Builder(context.getApplicationContext()).build());
        }
        return instance;
    }
}
