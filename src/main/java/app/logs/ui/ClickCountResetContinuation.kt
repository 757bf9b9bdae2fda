package app.logs.ui

import com.evmelix.essonio.ui.me.AboutActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The reset as the logo's click listener launches it: `new ClickCountResetContinuation(activity,
 * null)`. launch supplies the continuation, so the one passed here is not used.
 */
class ClickCountResetContinuation(private val activity: AboutActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.resetClickCount()
}
