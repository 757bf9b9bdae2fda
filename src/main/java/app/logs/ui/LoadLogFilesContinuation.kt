package app.logs.ui

import app.databinding.ButtonListBinding
import com.drake.brv.utils.bindingAdapter
import com.evmelix.essonio.ui.me.LogSettingsActivity
import com.kongzue.dialogx.dialogs.PopTip
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.logs.ui.loadLogFiles as loadFromFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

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
        this.logFiles.clear()
        this.logFiles.addAll(logFiles)
        // Selection is cleared on every load, so the select-all label below always reads "全选".
        selectedFiles.clear()

        (binding as ButtonListBinding).itemList.bindingAdapter.models = this.logFiles
        updateFileButtonsState()
        updateSelectionCount()

        // 更新全选按钮文字
        (binding as ButtonListBinding).btnSelectAll.text =
            if (selectedFiles.size == this.logFiles.size && this.logFiles.isNotEmpty()) {
                "取消全选"
            } else {
                "全选"
            }
    } catch (e: Exception) {
        Timber.e(e, "加载日志文件失败")
        PopTip.show("加载日志文件失败").iconError()

    }
}

/**
 * The load as LogSettingsActivity.loadLogFiles launches it; the activity's own loadLogFiles (the
 * launcher) would hide this file's function, which is why it is called here under another name.
 * launch supplies the continuation, so the one passed here is not used.
 */
class LoadLogFilesContinuation(private val activity: LogSettingsActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadFromFolder()
}
