package com.evmelix.essonio.ui.me;

import android.content.Context;
import android.view.View;

import app.databinding.ButtonListBinding;
import app.equalizer.CheckedChangeHandler;
import app.handlers.UiCallback;
import app.logs.ui.ClearLogFilesCoroutine;
import app.logs.ui.LoadLogFilesContinuation;
import app.logs.ui.LoadLogFilesCoroutine;
import app.logs.ui.LogActionClickListener;
import app.ui.base.BaseActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.evmelix.essonio.R;
import com.therouter.router.Route;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Log settings: the file-logging switch (prefs log_settings/file_logging_enabled) and the files in
 * filesDir/logs, listed with name, size and date. Rows can be selected one by one or all at once;
 * the selection can be shared, and all files cleared after a confirm. The list is read from the
 * folder, so files written in earlier runs show even when no file tree is planted now.
 */
@Route(path = "/app/LogSettingsActivity")
public final class LogSettingsActivity extends BaseActivity {
    // Both read, and ignored, by the row binder, the button listener and the list's item type.
    public static int stable;
    public static int DEFAULT_MODE;

    /** The listed files, newest first. */
    public final ArrayList<File> logFiles = new ArrayList<>();
    /** The checked files. */
    public final Set<File> selectedFiles = new LinkedHashSet<>();
    /** Each row's modification date. */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_log_settings;
    }

    @Override
    public final void initViews() {
        ButtonListBinding binding = (ButtonListBinding) getBinding();
        setupToolbar("日志设置", binding.toolbarBinding.toolbar);
        binding.enableSwitch.setChecked(isFileLoggingEnabled());
        binding.enableSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
        RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(binding.itemList), new UiCallback(2, this));
        // Clear, refresh, select all, share: the buttons in the layout's order.
        binding.btnClear.setOnClickListener(new LogActionClickListener(this, 1));
        binding.btnRefresh.setOnClickListener(new LogActionClickListener(this, 2));
        binding.btnSelectAll.setOnClickListener(new LogActionClickListener(this, 3));
        binding.btnShare.setOnClickListener(new LogActionClickListener(this, 0));
        loadLogFiles();
    }

    private boolean isFileLoggingEnabled() {
        return getSharedPreferences("log_settings", Context.MODE_PRIVATE).getBoolean("file_logging_enabled", false);
    }

    /** Reads the folder on IO and shows it (LoadLogFilesContinuation.kt's loadLogFiles). */
    public final void loadLogFiles() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadLogFilesContinuation(this, null));
    }

    /** Reads the list again after the files were cleared. */
    public final void reloadLogFiles() {
        loadLogFiles();
    }

    /** The log files in filesDir/logs, newest first; run on IO by loadLogFiles. */
    @SuppressWarnings("unchecked")
    public final List<File> loadLogFilesList() {
        return (List<File>) new LoadLogFilesCoroutine(this, null).invokeSuspend(Unit.INSTANCE);
    }

    /** Deletes the log files in filesDir/logs; run on IO by clearLogFiles. */
    public final void deleteLogFiles() {
        new ClearLogFilesCoroutine(this, null).invokeSuspend(Unit.INSTANCE);
    }

    /** After the switch: shows the stored setting and the files as they are now. */
    public final void updateUI() {
        ButtonListBinding binding = (ButtonListBinding) getBinding();
        boolean enabled = isFileLoggingEnabled();
        if (binding.enableSwitch.isChecked() != enabled) {
            binding.enableSwitch.setChecked(enabled);
        }
        loadLogFiles();
    }

    /** The empty text in place of the list while there are no files. */
    public final void updateFileButtonsState() {
        ButtonListBinding binding = (ButtonListBinding) getBinding();
        boolean empty = logFiles.isEmpty();
        binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.itemList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** The share button shows how many files are selected. */
    public final void updateSelectionCount() {
        int count = selectedFiles.size();
        ((ButtonListBinding) getBinding()).btnShare.setText(count > 0 ? "分享(" + count + ")" : "分享");
    }

    /** After a row's checkbox changed or all were (de)selected: the select-all label and the count. */
    public final void updateSelectionState() {
        boolean all = !logFiles.isEmpty() && selectedFiles.size() == logFiles.size();
        ((ButtonListBinding) getBinding()).btnSelectAll.setText(all ? "取消全选" : "全选");
        updateSelectionCount();
    }
}
