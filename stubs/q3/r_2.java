// Stand-in: R8's name for BRV's RecyclerView helpers (com.drake.brv.utils.RecyclerUtilsKt, a stand-in
// too): m = getBindingAdapter, y = setup, s and p = linear; and for the one-line error log that
// k(throwable, tag, message) writes (android.util.Log.e). Hands on to them.
package q3;

import android.util.Log;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class r_2 {
    private r_2() {}

    public static BindingAdapter m(RecyclerView rv) {
        return RecyclerUtilsKt.getBindingAdapter(rv);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static BindingAdapter y(RecyclerView rv, Function2 block) {
        return RecyclerUtilsKt.setup(rv, (adapter, list) -> {
            block.invoke(adapter, list);
            return Unit.INSTANCE;
        });
    }

    public static RecyclerView s(RecyclerView rv) {
        return RecyclerUtilsKt.linear(rv);
    }

    public static RecyclerView p(RecyclerView rv) {
        return RecyclerUtilsKt.linear(rv);
    }

    public static void k(Throwable throwable, String tag, String message) {
        Log.e(tag, message, throwable);
    }
}
