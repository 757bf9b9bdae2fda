/*
 * Maps data-binding layout tags to layout resource ids and fills the map once in a static block.
 * Each key is "layout/", then a layout file name, then "_0". Each value is the R.layout id with
 * the same file name. A lookup must use the exact tag string.
 */
package config;

import com.evmelix.essonio.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * The raw map holds String keys and autoboxed Integer ids, and an unknown tag returns null.
     * The capacity of 23 equals the number of entries. HashMap rounds it up to a 32-slot table
     * with a resize threshold of 24 at the default load factor of 0.75, so all 23 entries fit
     * without rehashing.
     */
    public static final HashMap LAYOUT_IDS = new HashMap(23);

    static {
        // For example, the tag layout/activity_about_0 maps to R.layout.activity_about.
        LAYOUT_IDS.put("layout/activity_about_0", R.layout.activity_about);
        LAYOUT_IDS.put("layout/activity_connect_device_0", R.layout.activity_connect_device);
        LAYOUT_IDS.put("layout/activity_equalizer_0", R.layout.activity_equalizer);
        LAYOUT_IDS.put("layout/activity_equalizer_2_0", R.layout.activity_equalizer_2);
        LAYOUT_IDS.put("layout/activity_find_device_0", R.layout.activity_find_device);
        LAYOUT_IDS.put("layout/activity_key_settings_0", R.layout.activity_key_settings);
        LAYOUT_IDS.put("layout/activity_log_settings_0", R.layout.activity_log_settings);
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_toolbar_0", R.layout.activity_toolbar);
        LAYOUT_IDS.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
        LAYOUT_IDS.put("layout/activity_web_0", R.layout.activity_web);
        LAYOUT_IDS.put("layout/activity_welcome_0", R.layout.activity_welcome);
        LAYOUT_IDS.put("layout/common_dialog_layout_0", R.layout.common_dialog_layout);
        LAYOUT_IDS.put("layout/fragment_headset_0", R.layout.fragment_headset);
        LAYOUT_IDS.put("layout/fragment_me_0", R.layout.fragment_me);
        LAYOUT_IDS.put("layout/fragment_no_device_0", R.layout.fragment_no_device);
        LAYOUT_IDS.put("layout/item_equalizer_0", R.layout.item_equalizer);
        LAYOUT_IDS.put("layout/item_function_card_0", R.layout.item_function_card);
        LAYOUT_IDS.put("layout/item_log_file_0", R.layout.item_log_file);
        // The key uses the layout file name exactly as spelled, so it must stay in step with the
        // resource name.
        LAYOUT_IDS.put("layout/item_quick_opetation_0", R.layout.item_quick_opetation);
        LAYOUT_IDS.put("layout/item_scan_device_0", R.layout.item_scan_device);
        LAYOUT_IDS.put("layout/layout_full_dialog_quick_opetation_0", R.layout.layout_full_dialog_quick_opetation);
        // A new layout needs its own entry here. If the entry count grows past 24, the map resizes
        // once, which has no effect on the results.
        LAYOUT_IDS.put("layout/p_p_dialog_layout_0", R.layout.p_p_dialog_layout);
    }
}
