package app.equalizer;

import androidx.recyclerview.widget.RecyclerView;

import app.model.KeyMapping;

import com.evmelix.essonio.ui.headset.KeySettingsActivity;

import java.lang.reflect.Modifier;

/**
 * Configures the function list adapter: row layout, view binder and the click handler for one key
 * mapping.
 */
public final class FunctionListSetup implements C3.p_2 {
    public final KeySettingsActivity activity;
    public final RecyclerView recyclerView;
    public final KeyMapping keyConfig;

    public FunctionListSetup(KeySettingsActivity activity, RecyclerView recyclerView, KeyMapping keyConfig) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.keyConfig = keyConfig;
    }

    @Override
    public final Object c(Object receiver, Object view) {
        h1.e_2 adapter = (h1.e_2) receiver;
        RecyclerView it = (RecyclerView) view;
        D3.j_2.e("$this$setup", adapter);
        D3.j_2.e("it", it);
        // SelectableItem is a final class, so this check is always false and the second map is
        // always used. Both branches register the same fixed row layout.
        if (Modifier.isInterface(SelectableItem.class.getModifiers())) {
            adapter.i.put(D3.s.b(SelectableItem.class), new FixedResultLambda(2, 0));
        } else {
            adapter.h.put(D3.s.b(SelectableItem.class), new FixedResultLambda(2, 1));
        }
        adapter.f = new DeviceViewBinder(3);
        adapter.p(2131231049, new FunctionSelectListener(this.activity, this.recyclerView, adapter, this.keyConfig));
        return p3.j_2.a;
    }
}
