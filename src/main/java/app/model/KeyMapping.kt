package app.model

/** One key row as the screens show it: side (0 left, 1 right), click type (1..4) and function. */
data class KeyMapping(val key: Int, val action: Int, val function: Int)
