package app.logs.ui

import com.evmelix.essonio.ui.me.LogSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * 〈清除日志文件协程〉
 *
 * 负责在后台清除所有日志文件
 */
suspend fun LogSettingsActivity.clearLogFiles() {
    try {
        // Only deletion runs on IO. The toast and reload resume on the caller's context, and their
        // errors also reach the catch.
        withContext(Dispatchers.IO) {
            deleteLogFiles()
        }
        ToastUtils.make("日志文件已清除").showSuccess()
        reloadLogFiles()
    } catch (e: Exception) {
        a4.c_2.a.b(e, "清除日志文件失败")
        ToastUtils.make("清除日志文件失败").showError()
    }
}
