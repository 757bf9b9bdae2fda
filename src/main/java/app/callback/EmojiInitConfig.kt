package app.callback

/** The emoji2 metadata loader's configuration: loads the font metadata when run. */
fun interface EmojiInitConfig {
    fun load()
}
