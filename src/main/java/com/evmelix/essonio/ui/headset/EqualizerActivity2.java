/*
 * Shows three equalizer presets as tiles in a divided linear list bound through
 * ListBindingDispatcher kind 2, marks as selected the tile whose position equals the current value
 * of CoroutineUtils' eqState.valueFlow, and then launches DeviceSyncContinuation in the lifecycle
 * scope.
 */
package com.evmelix.essonio.ui.headset;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.evmelix.essonio.R;

import app.databinding.RecyclerBaseBinding;
import app.equalizer.DeviceSyncContinuation;
import app.equalizer.EqualizerModel;
import app.handlers.ListBindingDispatcher;
import app.ui.base.BaseActivity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;


import com.drake.brv.BindingAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Unit;

import core.CoroutineUtils;

public final class EqualizerActivity2 extends BaseActivity {
    /** Read by the tile list's setup and type entry (ListBindingDispatcher kinds 2 and 3). */
    public static int DEFAULT_MODE;


    @Override public final int getLayoutId() { return R.layout.activity_equalizer_2; }

    @Override public final void initViews() {
        Toolbar toolbar = ((RecyclerBaseBinding) this.getBinding()).toolbarInclude.toolbar;
        this.setupToolbar("均衡器设置", toolbar);

        RecyclerView recyclerView = ((RecyclerBaseBinding) this.getBinding()).recyclerView;
        // The divider lambda changes nothing on the decoration and returns Unit, so the decoration
        // keeps its defaults.
        RecyclerUtilsKt.divider(RecyclerUtilsKt.linear(recyclerView), decoration -> Unit.INSTANCE);
        BindingAdapter adapter = RecyclerUtilsKt.setup(recyclerView, new ListBindingDispatcher(2));

        List<EqualizerModel> models = CollectionsKt.listOf(
                new EqualizerModel("经典", R.mipmap.eq_classic),
                new EqualizerModel("低音\n增强", R.mipmap.eq_bass),
                new EqualizerModel("高音\n增强", R.mipmap.eq_treble)
        );

        // The flow value is used as a list index: 0, 1 and 2 pick the three tiles, and any other
        // value throws IndexOutOfBoundsException.
        EqualizerModel model = models.get(CoroutineUtils.get().eqState.valueFlow.getValue());
        // Selection is set before setModels, so the first bind already shows it.
        model.selected = true;
        adapter.setModels(models);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceSyncContinuation(
                null));
    }
}
