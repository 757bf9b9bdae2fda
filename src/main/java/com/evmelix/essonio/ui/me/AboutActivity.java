package com.evmelix.essonio.ui.me;

import android.content.pm.PackageManager;

import app.databinding.TextImageToolbarBinding;
import app.equalizer.ClickActionListener;
import app.ui.base.BaseActivity;

import com.evmelix.essonio.R;
import com.therouter.router.Route;

import kotlinx.coroutines.Job;

/**
 * About page: app name and version. Five taps on the logo within the reset window open the log
 * settings (ClickActionListener kind 2 counts them; ClickCountResetContinuation sets the count
 * back to 0 three seconds after the last tap).
 */
@Route(path = "/app/AboutActivity")
public final class AboutActivity extends BaseActivity {
    /** Logo taps since the last reset. */
    public int clickCount;
    /** The pending reset of clickCount, cancelled by each new tap. */
    public Job resetJob;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initViews() {
        TextImageToolbarBinding binding = (TextImageToolbarBinding) getBinding();
        setupToolbar("关于", binding.toolbarInclude.toolbar);
        binding.versionTv.setText("V" + versionName());
        binding.logoIv.setOnClickListener(new ClickActionListener(2, this));
    }

    private String versionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
