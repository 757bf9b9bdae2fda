/*
 * Setup callback passed to RecyclerUtilsKt.setup for the key-function dialog's list. It stores a
 * FixedResultLambda for SelectableItem through the adapter's i or h and sets a DeviceViewBinder as
 * the adapter's f. It then passes R.id.itemQuickLayout and a FunctionSelectListener to the
 * adapter's p, handing that listener the same activity, RecyclerView and KeyMapping.
 */
package app.equalizer;

import androidx.recyclerview.widget.RecyclerView;

import app.model.KeyMapping;

import com.evmelix.essonio.ui.headset.KeySettingsActivity;

import java.lang.reflect.Modifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.evmelix.essonio.R;
import com.drake.brv.BindingAdapter;

public final class FunctionListSetup implements Function2 {
    public final KeySettingsActivity activity;
    public final RecyclerView recyclerView;
    public final KeyMapping keyConfig;

    public FunctionListSetup(KeySettingsActivity activity, RecyclerView recyclerView, KeyMapping keyConfig) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.keyConfig = keyConfig;
    }

    @Override
    public final Object invoke(Object receiver, Object view) {
        BindingAdapter adapter = (BindingAdapter) receiver;
        RecyclerView it = (RecyclerView) view;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        // Modifier.isInterface reads the class modifiers at runtime. SelectableItem is a final
        // class, so the else branch with variant 1 is the one taken.
        if (Modifier.isInterface(SelectableItem.class.getModifiers())) {
            adapter.i.put(Reflection.getOrCreateKotlinClass(SelectableItem.class), new FixedResultLambda(2, 0));
        } else {
            adapter.h.put(Reflection.getOrCreateKotlinClass(SelectableItem.class), new FixedResultLambda(2, 1));
        }
        adapter.f = new DeviceViewBinder(3);
        adapter.p(R.id.itemQuickLayout, new FunctionSelectListener(this.activity, this.recyclerView, adapter, this.keyConfig));
        return Unit.INSTANCE;
    }
}
