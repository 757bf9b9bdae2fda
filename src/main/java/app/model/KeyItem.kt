package app.model

/** One key function as a headset reports it. */
data class KeyItem(val keyIndex: Int, val keyControl: Int, val keyAbility: Int)
