/*
 * Handles a tap on a row of the key-function list. It moves the single selection mark to the
 * tapped SelectableItem and records the row's position as the KeyMapping's function code. It
 * searches getBindingAdapter(recyclerView).q for the item marked so far, clears that item and
 * refreshes its row, then marks the tapped item and refreshes its row. keyConfig is changed in
 * place, so the new code is visible to every holder of that KeyMapping without a save step here.
 */
package app.equalizer;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import app.model.KeyMapping;

import com.evmelix.essonio.ui.headset.KeySettingsActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class FunctionSelectListener implements Function2 {
    public final KeySettingsActivity activity;
    public final RecyclerView recyclerView;
    public final BindingAdapter adapter;
    public final KeyMapping keyConfig;

    public FunctionSelectListener(KeySettingsActivity activity, RecyclerView recyclerView, BindingAdapter adapter, KeyMapping keyConfig) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.keyConfig = keyConfig;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        ((Integer) position).getClass();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        SelectableItem item = (SelectableItem) holder.getModel();
        // Tapping a row that is already selected skips the reselection and only logs, but still
        // reaches the function-code update below.
        if (!item.selected) {
            Timber.tag(this.activity.tag);
            Timber.d("  用户选择功能: " + item.name + " (position: " + holder.getModelPosition() + ")");
            RecyclerView recyclerView = this.recyclerView;
            Iterable iterable = RecyclerUtilsKt.getBindingAdapter(recyclerView).q;
            Object obj = null;
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                // Find the item that is currently selected
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if ((next instanceof SelectableItem) && ((SelectableItem) next).selected) {
                        obj = next;
                        break;
                    }
                }
            }
            SelectableItem previousItem = obj instanceof SelectableItem ? (SelectableItem) obj : null;
            if (previousItem != null) {
                List list = RecyclerUtilsKt.getBindingAdapter(recyclerView).q;
                // indexOf uses SelectableItem.equals, which compares name and selected, so it
                // returns the first equal item's index. A result of -1 skips the clear.
                Integer previousIndex = list != null ? Integer.valueOf(list.indexOf(previousItem)) : null;
                if (previousIndex != null && previousIndex.intValue() != -1) {
                    Timber.tag(this.activity.tag);
                    Timber.d("  取消之前的选择: " + previousItem.name + " (position: " + previousIndex + ")");
                    previousItem.selected = false;
                    int previousPosition = previousIndex.intValue();
                    this.adapter.notifyItemChanged(previousPosition);
                }
            }
            item.selected = true;
            int currentPosition = holder.getModelPosition();
            this.adapter.notifyItemChanged(currentPosition);
        } else {
            Timber.tag(this.activity.tag);
            Timber.d("  用户点击已选中的功能: " + item.name);
        }
        KeyMapping keyMapping = this.keyConfig;
        int oldFunctionCode = keyMapping.functionCode;
        // The function code is the row's model position, so codes follow list order: tapping the
        // third row sets functionCode to 2.
        int newFunctionCode = holder.getModelPosition();
        keyMapping.functionCode = newFunctionCode;
        if (oldFunctionCode != newFunctionCode) {
            Timber.tag(this.activity.tag);
            Timber.d("  功能码变更: " + oldFunctionCode + " -> " + keyMapping.functionCode);
        }
        return Unit.INSTANCE;
    }
}
