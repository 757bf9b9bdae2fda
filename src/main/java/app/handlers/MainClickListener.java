/*
 * Bottom-tab click handler: mode 0 shows the home DeviceFragment and marks the home tab selected,
 * any other mode shows the SettingsFragment and passes false to setTabSelected.
 */
package app.handlers;

import android.view.View;

import com.evmelix.essonio.ui.MainActivity;

import app.equalizer.DeviceFragment;
import app.logs.ui.SettingsFragment;

// 底部页签点击事件：mode 为 0 时切换到首页，其余切换到我的页，并设置页签选中态。
public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is not read; which tab is shown is fixed by mode at construction.
        switch (mode) {
            case 0:
                activity.switchFragment((DeviceFragment) activity.homeFragment.getValue());
                activity.setTabSelected(true);
                break;
            default:
                activity.switchFragment((SettingsFragment) activity.mineFragment.getValue());
                activity.setTabSelected(false);
                break;
        }
    }
}
