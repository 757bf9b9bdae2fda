package app.logs.ui

import com.evmelix.essonio.ui.me.LogSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * 〈加载日志文件协程〉
 *
 * 负责在后台加载日志文件列表
 */
suspend fun LogSettingsActivity.loadLogFiles() {
    try {
        val logFiles = withContext(Dispatchers.IO) {
            loadLogFilesList()
        }

        // The list is replaced only after loading succeeds. On failure the old list and selection
        // stay.
        logFileList.clear()
        logFileList.addAll(logFiles)
        // Selection is cleared on every load, so the select-all label below always reads "全选".
        selectedFiles.clear()

        q3.r_2.m(binding.rvLogFiles).q(logFileList)
        updateFileButtonsState()
        updateSelectionCount()

        // 更新全选按钮文字
        binding.tvSelectAll.text =
            if (selectedFiles.size == logFileList.size && logFileList.isNotEmpty()) {
                "取消全选"
            } else {
                "全选"
            }
    } catch (e: Exception) {
        a4.c_2.a.b(e, "加载日志文件失败")
        ToastUtils.make("加载日志文件失败").showError()
    }
}
