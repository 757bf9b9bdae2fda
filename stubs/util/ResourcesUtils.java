// Stand-in: the name under which the code reaches the application's Resources (Blankj's
// Utils.getApp().getResources(), here the app's own MyApp.instance), and CameraX's Logger.d and
// HandlerCompat.createAsync (androidx.core); hands on to them.
package util;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.core.os.HandlerCompat;
import com.evmelix.essonio.MyApp;

public final class ResourcesUtils {
    private ResourcesUtils() {}

    public static Resources getResources() {
        return MyApp.Companion.getInstance().getResources();
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
