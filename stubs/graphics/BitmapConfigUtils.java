// Stand-in for CameraX's MainThreadAsyncHandler (CameraX is not served here), under the name the code
// uses: the shared asynchronous main-thread handler, which the code makes on first use.
package graphics;

import android.os.Handler;

public final class BitmapConfigUtils {
    public static volatile Handler mainHandler;

    private BitmapConfigUtils() {
    }
}
