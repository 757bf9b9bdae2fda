/*
 * Inflates each app layout through data binding in a themed Robolectric context and checks three
 * things per layout: the generated binding class, one named view, and the tag that links the root
 * view back to its binding. The single test calls check() once per layout, so a new layout needs
 * one more call with its binding class and a view accessor.
 */
package com.evmelix.essonio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.*;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of the app inflates through data binding and gets its binding with its views. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LayoutBindingTest {

    /**
     * Wraps the application in the app theme so that theme attributes used by the layouts resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Essonio));

    /**
     * Inflates detached, with a null parent and attach set to false. It passes only when the
     * binding's class equals the given type exactly, so a subclass fails. The accessor must also
     * return a non-null view from the cast binding, and the root must carry this same binding
     * object under the dataBinding tag.
     */
    private <T extends ViewDataBinding> void check(int layoutId, Class<T> type, Function<T, View> view) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertEquals(type, binding.getClass());
        assertNotNull(view.apply(type.cast(binding)));
        // Checks identity, not equality: the root must point back to the very binding returned
        // above.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
    }

    @Test
    public void everyLayoutInflatesAndBinds() {
        // The binding class names do not follow the layout file names, so each pairing here must
        // match the generated class or the class assertion fails. Views inside includes are
        // reached through the include's binding field, or through findViewById where the binding
        // exposes no field, as for the no-device, quick-operation dialog and consent dialog
        // layouts below.
        check(R.layout.activity_about, TextImageToolbarBinding.class, b -> b.toolbarInclude.toolbar.findViewById(R.id.title));
        check(R.layout.activity_connect_device, RecyclerImageToolbarBinding.class, b -> b.recyclerView);
        check(R.layout.activity_equalizer, RangeSeekBarScreenBinding.class, b -> b.band9);
        check(R.layout.activity_equalizer_2, RecyclerToolbarBinding.class, b -> b.toolbarInclude.toolbar);
        check(R.layout.activity_find_device, MapScreenBinding.class, b -> b.mapView);
        check(R.layout.activity_key_settings, LinearDetailBinding.class, b -> b.tvLongPress);
        check(R.layout.activity_log_settings, ButtonListScreenBinding.class, b -> b.enableSwitch);
        check(R.layout.activity_main, IconPanelScreenBinding.class, b -> b.tabMeLayout);
        check(R.layout.activity_toolbar, ToolbarScreenBinding.class, b -> b.toolbar);
        check(R.layout.activity_upgrade, LabelValueScreenBinding.class, b -> b.versionTv);
        check(R.layout.activity_web, WebScreenBinding.class, b -> b.webView);
        check(R.layout.activity_welcome, ContentScreenBinding.class, b -> b.contentView);
        check(R.layout.common_dialog_layout, ContentListScreenBinding.class, b -> b.contentView);
        check(R.layout.fragment_headset, SettingsContentBinding.class, b -> b.btnAddDevice);
        check(R.layout.fragment_me, LinearRowsContentBinding.class, b -> b.layoutUserAgreement);
        check(R.layout.fragment_no_device, SimpleStatusBinding.class, b -> b.getRoot().findViewById(R.id.btnAddDevice));
        check(R.layout.item_equalizer, ImageTextContentBinding.class, b -> b.selectedView);
        check(R.layout.item_function_card, ConstraintImageTextContentBinding.class, b -> b.titleTv);
        check(R.layout.item_log_file, CheckBoxRowContentBinding.class, b -> b.checkBox);
        check(R.layout.item_quick_opetation, ImageConstraintContentBinding.class, b -> b.selectIv);
        check(R.layout.item_scan_device, ImageTextStackContentBinding.class, b -> b.signalIv);
        check(R.layout.layout_full_dialog_quick_opetation, SimpleListBinding.class, b -> b.getRoot().findViewById(R.id.confirmTv));
        check(R.layout.p_p_dialog_layout, ToolbarContentBinding.class, b -> b.getRoot().findViewById(R.id.agreeTv));
    }
}
