/*
 * Runs a ten-band equalizer screen. initViews fetches the EqualizerViewModel, wires the mode,
 * custom, reset and six preset views to EqualizerPresetClickListener kinds, and fills the
 * seekBars, bandLabels and presetLabels lists in layout order, so a list position is a band or
 * preset index. Each slider gets a BandChangeListener with its index, two LiveData observers and
 * two coroutines are started, and the sliders begin disabled. updateEqSliders and updateBandLabel
 * show levels, and sendCustomEq turns slider positions back into levels and sends them through
 * CoroutineUtils.
 */
package com.evmelix.essonio.ui.headset;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.evmelix.essonio.R;

import timber.log.Timber;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.ScrollBaseBinding;
import equalizer.BandChangeListener;
import app.equalizer.CallbackObserver;
import app.equalizer.EqualizerBandSync;
import app.equalizer.EqualizerCoroutine;
import app.equalizer.EqualizerInitContinuation;
import app.equalizer.EqualizerPresetClickListener;
import app.equalizer.EqualizerStateUpdater;
import app.equalizer.EqualizerViewModel;
import app.ui.base.BaseActivity;

import com.jaygoo.widget.VerticalRangeSeekBar;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;


import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import core.CoroutineUtils;

public final class EqualizerActivity extends BaseActivity {


    /**
     * Set in initViews; null before it runs.
     */
    public EqualizerViewModel viewModel;
    public final ArrayList<VerticalRangeSeekBar> seekBars = new ArrayList<>();
    public final ArrayList<TextView> bandLabels = new ArrayList<>();
    public final ArrayList<TextView> presetLabels = new ArrayList<>();

    @Override public final int getLayoutId() { return R.layout.activity_equalizer; }

    @Override public final void initViews() {
        // The key joins the prefix ViewModelProvider uses for its default key with the class name,
        // so this returns the instance kept in this activity's ViewModelStore across configuration
        // changes.
        ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(),
                this.getDefaultViewModelProviderFactory());
        KClass modelClass = Reflection.getOrCreateKotlinClass(EqualizerViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Kotlin gives local and anonymous classes no qualified name, so a null here means no key
        // can be built.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (EqualizerViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), EqualizerViewModel.class);

        Toolbar toolbar = ((ScrollBaseBinding) this.getBinding()).toolbarInclude.toolbar;
        this.setupToolbar("均衡器", toolbar);

        ((ScrollBaseBinding) this.getBinding()).modeButton.setOnClickListener(new EqualizerPresetClickListener(this, 0));
        ((ScrollBaseBinding) this.getBinding()).customButton.setOnClickListener(new EqualizerPresetClickListener(this, 2));
        ((ScrollBaseBinding) this.getBinding()).resetButton.setOnClickListener(new EqualizerPresetClickListener(this, 3));

        // The mode, custom and reset buttons above use click kinds 0, 2 and 3; this first
        // coroutine starts before the slider and label lists below are filled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EqualizerCoroutine(this, null));

        // The order band0 to band9 fixes each slider's index for BandChangeListener and the order
        // of the values sendCustomEq sends.
        seekBars.addAll(CollectionsKt.listOf(
                ((ScrollBaseBinding) this.getBinding()).band0, ((ScrollBaseBinding) this.getBinding()).band1, ((ScrollBaseBinding) this.getBinding()).band2,
                ((ScrollBaseBinding) this.getBinding()).band3, ((ScrollBaseBinding) this.getBinding()).band4, ((ScrollBaseBinding) this.getBinding()).band5,
                ((ScrollBaseBinding) this.getBinding()).band6, ((ScrollBaseBinding) this.getBinding()).band7, ((ScrollBaseBinding) this.getBinding()).band8,
                ((ScrollBaseBinding) this.getBinding()).band9));

        bandLabels.addAll(CollectionsKt.listOf(
                ((ScrollBaseBinding) this.getBinding()).bandLabel0, ((ScrollBaseBinding) this.getBinding()).bandLabel1, ((ScrollBaseBinding) this.getBinding()).bandLabel2,
                ((ScrollBaseBinding) this.getBinding()).bandLabel3, ((ScrollBaseBinding) this.getBinding()).bandLabel4, ((ScrollBaseBinding) this.getBinding()).bandLabel5,
                ((ScrollBaseBinding) this.getBinding()).bandLabel6, ((ScrollBaseBinding) this.getBinding()).bandLabel7, ((ScrollBaseBinding) this.getBinding()).bandLabel8,
                ((ScrollBaseBinding) this.getBinding()).bandLabel9));

        // The counter follows the list position, so band0 gets index 0 and band9 gets 9.
        int index = 0;
        for (VerticalRangeSeekBar obj : seekBars) {
            obj.setOnRangeChangedListener(new BandChangeListener(index, this));
            index++;
        }

        // Six preset labels; below, labels 0 to 4 use click kinds 4 to 8 and label 5 uses kind 1.
        presetLabels.addAll(CollectionsKt.listOf(
                ((ScrollBaseBinding) this.getBinding()).presetLabel0, ((ScrollBaseBinding) this.getBinding()).presetLabel1, ((ScrollBaseBinding) this.getBinding()).presetLabel2,
                ((ScrollBaseBinding) this.getBinding()).presetLabel3, ((ScrollBaseBinding) this.getBinding()).presetLabel4, ((ScrollBaseBinding) this.getBinding()).presetLabel5));

        ((ScrollBaseBinding) this.getBinding()).presetLabel0.setOnClickListener(new EqualizerPresetClickListener(this, 4));
        ((ScrollBaseBinding) this.getBinding()).presetLabel1.setOnClickListener(new EqualizerPresetClickListener(this, 5));
        ((ScrollBaseBinding) this.getBinding()).presetLabel2.setOnClickListener(new EqualizerPresetClickListener(this, 6));
        ((ScrollBaseBinding) this.getBinding()).presetLabel3.setOnClickListener(new EqualizerPresetClickListener(this, 7));
        ((ScrollBaseBinding) this.getBinding()).presetLabel4.setOnClickListener(new EqualizerPresetClickListener(this, 8));
        ((ScrollBaseBinding) this.getBinding()).presetLabel5.setOnClickListener(new EqualizerPresetClickListener(this, 1));

        // Observed with this activity as owner, so updates reach the two EqualizerStateUpdater
        // kinds only while it is started and stop when it is destroyed.
        viewModel.stateLiveData.observe(this, new CallbackObserver(new EqualizerStateUpdater(this, 0)));
        viewModel.valueLiveData.observe(this, new CallbackObserver(new EqualizerStateUpdater(this, 1)));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EqualizerInitContinuation(this, null));

        // The sliders start disabled at 60% opacity and stay so until something calls
        // setSeekBarsEnabled(true).
        setSeekBarsEnabled(false);
    }

    /**
     * Shows band levels (-12..12) on the sliders and their labels. EqualizerBandSync's kind 1 does
     * it and never suspends, so it takes no continuation.
     */
    public final void updateEqSliders(int[] levels) {
        new EqualizerBandSync(this, 1).emit(levels, null);
    }

    public final void setSeekBarsEnabled(boolean enabled) {
        for (VerticalRangeSeekBar obj : seekBars) {
            obj.setEnabled(enabled);
            obj.setAlpha(enabled ? 1.0F : 0.6F);
        }
    }

    public final void updateBandLabel(int index, int value) {
        // An index at or beyond the list size is ignored; a negative one still reaches get() and
        // throws IndexOutOfBoundsException.
        if (index < bandLabels.size()) {
            // Zero and positive values get a "+" in front; negatives keep their
            // own minus, e.g. -5 shows "-5".
            bandLabels.get(index).setText(value >= 0 ? "+" + value : String.valueOf(value));
        }
    }

        public final void sendCustomEq() {
            try {
                // collectionSizeOrDefault returns the size of seekBars, ten, as the initial
                // capacity; the 10 argument is only its fallback for non-collections.
                ArrayList bandList = new ArrayList(CollectionsKt.collectionSizeOrDefault(seekBars, 10));
                // The int cast truncates toward zero: a progress of 17.6 gives 5.6 and then 5, and
                // a progress of 6.4 gives -5.6 and then -5.
                for (VerticalRangeSeekBar seekBar : seekBars) {
                    // 进度偏移 12 后作为频段值
                    bandList.add(Integer.valueOf((int) (seekBar.getLeftSeekBar().getProgress() - 12)));
                }
                // The array holds one level per slider, in band0 to band9 order.
                int[] eqBands = CollectionsKt.toIntArray(bandList);

                // Any exception while reading the sliders or sending is only logged; nothing is
                // shown to the user.
                CoroutineUtils.get().sendCustomEq(eqBands);

            } catch (Exception e) {
                Timber.tag(this.tag);
                Timber.e(e, "发送自定义EQ失败");
            }
        }
}
