// Stand-in: Coil 3's SingletonImageLoader (in io.coil-kt.coil3:coil, not served; the served coil-core
// has the loader itself): get(context) is the app's one ImageLoader, built on first use with
// ImageLoader.Builder.
package coil3;

import android.content.Context;

public final class SingletonImageLoader {
    private static ImageLoader instance;

    private SingletonImageLoader() {}

    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            instance = new ImageLoader.Builder(context.getApplicationContext()).build();
        }
        return instance;
    }
}
