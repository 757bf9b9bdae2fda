package app.convert

import app.model.KeyItem

/**
 * A General headset's key map: one byte per key and click type, left key first, click types
 * 1..4 (single, double, triple, long) in order; the byte is the function code. 8 bytes give
 * 2 keys x 4 click types.
 */
fun ByteArray.toKeyAbilityList(): List<KeyItem> =
    mapIndexed { i, function -> KeyItem(keyIndex = i / 4, keyControl = i % 4 + 1, keyAbility = function.toInt()) }
