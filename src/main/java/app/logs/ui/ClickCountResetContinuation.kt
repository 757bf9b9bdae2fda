package app.logs.ui

import com.evmelix.essonio.ui.me.AboutActivity

/**
 * 〈重置点击计数〉
 *
 * @description 3秒后重置点击计数
 */
suspend fun AboutActivity.resetClickCount() {
    // If the coroutine is cancelled during the delay, the count is not reset.
    kotlinx.coroutines.delay(3000)
    clickCount = 0
    timber.log.Timber.d("Click count reset")

}
