// Stand-in: the name under which the code calls Coil 3's SingletonImageLoader.get(context): the
// app's one ImageLoader (the same one as G0.C_2's).
package imageload;

import android.content.Context;

public final class PictureLoaders {
    private static RealPictureLoader instance;

    private PictureLoaders() {}

    public static synchronized PictureLoader get(Context context) {
        if (instance == null) {
            instance = new RealPictureLoader(G0.C_2.a(context).loader());
        }
        return instance;
    }
}
