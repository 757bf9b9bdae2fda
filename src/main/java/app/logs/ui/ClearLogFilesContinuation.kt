package app.logs.ui

import com.evmelix.essonio.ui.me.LogSettingsActivity
import com.kongzue.dialogx.dialogs.PopTip
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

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
        PopTip.show("日志文件已清除").iconSuccess()
        reloadLogFiles()
    } catch (e: Exception) {
        Timber.e(e, "清除日志文件失败")
        PopTip.show("清除日志文件失败").iconError()

    }
}

/**
 * The clear as the confirm button launches it: `new ClearLogFilesContinuation(activity, null)`.
 * launch supplies the continuation, so the one passed here is not used.
 */
class ClearLogFilesContinuation(private val activity: LogSettingsActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.clearLogFiles()
}
