/*
 * One click-listener class serves several views of the key-settings screen; the action number
 * fixed at construction picks the behaviour. Actions 0 to 3 look up the KeyMapping for click types
 * 1 to 4 and open the function dialog only when the lookup finds one. A null result ends with the
 * log line. Action 4 calls switchHand(false), and every other value calls switchHand(true).
 */
package app.equalizer;

import android.view.View;

import timber.log.Timber;
import app.model.KeyMapping;

import com.evmelix.essonio.ui.headset.KeySettingsActivity;

public final class KeyClickListener implements View.OnClickListener {
    // 0-3: single, double, triple click and long press; 4: left key; otherwise right key
    public final int action;
    public final KeySettingsActivity activity;

    public KeyClickListener(KeySettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        KeySettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Timber.tag names only the next line, so the tag is set before every log call to give
                // the message this activity's tag.
                Timber.tag(activity.tag);
                Timber.d("点击单击设置");
                // Click types are one above the action number: action 0 asks for type 1.
                // KeyFunctionItemBinder reads clickTitles at clickType - 1, which lands back on
                // index 0.
                KeyMapping mapping = activity.findKeyMapping(1);
                if (mapping != null) {
                    Timber.tag(activity.tag);
                    Timber.d("打开单击功能设置 - 当前配置: " + mapping);
                    activity.showFunctionDialog(mapping);
                }
                return;
            }
            case 1: {
                Timber.tag(activity.tag);
                Timber.d("点击双击设置");
                KeyMapping mapping = activity.findKeyMapping(2);
                if (mapping != null) {
                    Timber.tag(activity.tag);
                    Timber.d("打开双击功能设置 - 当前配置: " + mapping);
                    activity.showFunctionDialog(mapping);
                }
                return;
            }
            case 2: {
                Timber.tag(activity.tag);
                Timber.d("点击三击设置");
                KeyMapping mapping = activity.findKeyMapping(3);
                if (mapping != null) {
                    Timber.tag(activity.tag);
                    Timber.d("打开三击功能设置 - 当前配置: " + mapping);
                    activity.showFunctionDialog(mapping);
                }
                return;
            }
            case 3: {
                Timber.tag(activity.tag);
                Timber.d("点击长按设置");
                KeyMapping mapping = activity.findKeyMapping(4);
                if (mapping != null) {
                    Timber.tag(activity.tag);
                    Timber.d("打开长按功能设置 - 当前配置: " + mapping);
                    activity.showFunctionDialog(mapping);
                }
                return;
            }
            case 4: {
                Timber.tag(activity.tag);
                Timber.d("切换到左键（预设模式）");
                activity.switchHand(false);
                return;
            }
            default: {
                Timber.tag(activity.tag);
                Timber.d("切换到右键（自定义模式）");
                activity.switchHand(true);
                return;
            }
        }
    }
}
