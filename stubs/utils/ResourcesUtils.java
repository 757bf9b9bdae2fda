// Stand-in: the name under which the code calls BRV's RecyclerView helpers (com.drake.brv.utils.
// RecyclerUtilsKt, a stand-in too): setupLayoutManager = linear, setupDivider = linear + divider with
// its defaults, bindAdapter = setup. Hands on to them. (CaptureOptions only names the class.)
package utils;

import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourcesUtils {
    private ResourcesUtils() {}

    public static RecyclerView setupLayoutManager(RecyclerView rv) {
        return RecyclerUtilsKt.linear(rv);
    }

    public static RecyclerView setupDivider(RecyclerView rv) {
        return RecyclerUtilsKt.divider(RecyclerUtilsKt.linear(rv), decoration -> Unit.INSTANCE);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static BindingAdapter bindAdapter(RecyclerView rv, Function2 block) {
        return RecyclerUtilsKt.setup(rv, (adapter, list) -> {
            block.invoke(adapter, list);
            return Unit.INSTANCE;
        });
    }
}
