// Stand-in: the name under which the code reaches the application context (Blankj's Utils.getApp(),
// here the app's own MyApp.instance) and BRV's RecyclerView.addModels (the BRV stand-in); hands on to them.
package collections;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.evmelix.essonio.MyApp;
import java.util.List;

public final class ResourcesUtils {
    private ResourcesUtils() {}

    public static Context appContext() {
        return MyApp.Companion.getInstance();
    }

    public static void addModels(RecyclerView rv, List<?> models) {
        RecyclerUtilsKt.addModels(rv, (List<Object>) (List) models);
    }
}
