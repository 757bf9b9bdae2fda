/*
 * Fills the bottom dialog used to pick a function for one KeyMapping. onBind sets the title from
 * the activity's clickTitles and attaches the cancel and confirm listeners. It gives the list a
 * linear layout and a decoration, runs FunctionListSetup through setup, then loads a fresh copy of
 * the activity's keyItems with the current function marked. The same KeyMapping goes to the list's
 * FunctionSelectListener and to the confirm listener, so a row tap changes it before confirm can
 * read it.
 */
package app.equalizer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import app.model.KeyMapping;

import com.evmelix.essonio.ui.headset.KeySettingsActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.evmelix.essonio.R;
import com.drake.brv.BindingAdapter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class KeyFunctionItemBinder extends OnBindView<BottomDialog> {
    public final KeyMapping keyConfig;
    public final KeySettingsActivity activity;
    public final int funcIndex;

    public KeyFunctionItemBinder(KeySettingsActivity activity, KeyMapping keyConfig, int funcIndex) {
        // The dialog layout id goes to OnBindView, which inflates it and passes the resulting view
        // to onBind.
        super(R.layout.layout_full_dialog_quick_opetation);
        this.activity = activity;
        this.keyConfig = keyConfig;
        this.funcIndex = funcIndex;
    }

    @Override
    public final void onBind(BottomDialog holder, View view) {
        J2.j_2 dialog = (J2.j_2) holder;
        Intrinsics.checkNotNullParameter(view, "v");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        KeyMapping keyConfig = this.keyConfig;
        KeySettingsActivity activity = this.activity;
        // clickType is 1-based: clickType 1 reads index 0. A value outside 1 to the list size
        // makes get throw.
        titleView.setText((String) activity.clickTitles.get(keyConfig.clickType - 1));
        View cancelButton = (TextView) view.findViewById(R.id.cancelTv);
        View confirmButton = (TextView) view.findViewById(R.id.confirmTv);

        cancelButton.setOnClickListener(new app.handlers.DialogButtonClickListener(activity, dialog, 2));

        final int funcIndex = this.funcIndex;
        final KeyMapping config = keyConfig;
        confirmButton.setOnClickListener(new KeyItemClickListener(this, keyConfig, activity, funcIndex, dialog));
        Intrinsics.checkNotNull(recyclerView);
        RecyclerUtilsKt.linear(recyclerView);
        l1.a_2 decorationConfig = new l1.a_2(2, true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DefaultDecoration layout = new DefaultDecoration(context);
        decorationConfig.invoke(layout);
        recyclerView.addItemDecoration(layout);
        FunctionListSetup listener = new FunctionListSetup(activity, recyclerView, config);
        final BindingAdapter adapter = RecyclerUtilsKt.setup(recyclerView, listener);
        Iterable<SelectableItem> keyItems = activity.keyItems;
        // collectionSizeOrDefault sizes the new list from keyItems when it is a Collection, and
        // uses 10 otherwise.
        List<SelectableItem> renewedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyItems, 10));
        // Copy the items so the dialog's selection does not change the activity's list
        for (SelectableItem it : keyItems) {
            renewedList.add(new SelectableItem(it.name, it.selected));
        }
        // The stored code marks its row: functionCode 2 on a five-item list marks the third row,
        // while -1 or 5 marks row 0 instead.
        if (config.functionCode >= 0 && config.functionCode < renewedList.size()) {
            renewedList.get(config.functionCode).selected = true;
        } else {
            Timber.tag(activity.tag);
            Timber.w("function code out of range: " + config.functionCode + ", using default (0)");
            renewedList.get(0).selected = true;
        }
        adapter.q(renewedList);
    }
}
