package app.startup

import app.callback.EmojiInitConfig
import java.util.concurrent.ThreadPoolExecutor

/** Runs the emoji metadata load on the loader's executor, then lets the executor wind down. */
class InitTask(
    private val owner: Any,
    private val config: EmojiInitConfig,
    private val executor: ThreadPoolExecutor,
    private val kind: Int,
) : Runnable {
    override fun run() {
        try {
            config.load()
        } finally {
            executor.shutdown()
        }
    }
}
