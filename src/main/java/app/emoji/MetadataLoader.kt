package app.emoji

import app.callback.EmojiInitConfig
import java.util.concurrent.ThreadFactory

/*
 * Declarations for the emoji2 start-up role merged into MultiHandler: only the members it uses.
 */

interface MetadataLoader {
    fun startEmojiInit(initConfig: EmojiInitConfig)
}

/** Threads named after the loader. */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name).apply { priority = Thread.MIN_PRIORITY }
}
