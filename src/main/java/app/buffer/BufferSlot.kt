package app.buffer

/** Where slots take their values from. */
fun interface SlotSource {
    fun next(): Any?
}

/** One slot, filled from the shared source. */
class BufferSlot(private val source: SlotSource) {
    var value: Any? = null
        private set

    fun fill() {
        value = source.next()
    }
}
