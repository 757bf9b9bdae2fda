/*
 * Shows the device version held by the BLE manager in a label and wires the check-update text to a
 * ClickActionListener built with action 1.
 */
package com.evmelix.essonio.ui.headset;

import com.evmelix.essonio.R;

import app.equalizer.ClickActionListener;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseActivity;

import core.CoroutineUtils;

import app.databinding.LabelValueBinding;

public final class UpgradeActivity extends BaseActivity {
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    public final void initViews() {
        // 设置工具栏
        Toolbar toolbar = ((LabelValueBinding)getBinding()).toolbarBinding.toolbar;
        setupToolbar("设备升级", toolbar);

        // 从BleManager获取设备版本号
        String version = CoroutineUtils.getBleManager().deviceVersion;
        // An empty version string falls back to showing "1.0.0" as the version.
        if (version.length() > 0){
            ((LabelValueBinding)getBinding()).versionTv.setText("版本号：" + version);
        } else {
            // 如果获取不到版本号，显示默认版本号
            ((LabelValueBinding)getBinding()).versionTv.setText("版本号：1.0.0");
        }
        
        // 设置点击事件监听器
        ((LabelValueBinding)getBinding()).checkUpdateTv.setOnClickListener(new ClickActionListener(1, this));
    }
}
