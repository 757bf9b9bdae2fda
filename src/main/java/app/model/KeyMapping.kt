package app.model

/**
 * One key row as the screens show it: side (hand: 0 left, 1 right), click type (1 single, 2 double,
 * 3 triple, 4 long press) and function code. The one class that the code also reaches as
 * protocol.KeyMapping and model.KeyMapping; the key screen's Java code reads and sets the fields
 * (the function dialog sets functionCode on its own copy), BleManager reads them as key, action and
 * function.
 */
class KeyMapping(@JvmField var hand: Int, @JvmField var clickType: Int, @JvmField var functionCode: Int) {
    val key: Int get() = hand
    val action: Int get() = clickType
    val function: Int get() = functionCode

    fun copy(key: Int = hand, action: Int = clickType, function: Int = functionCode) = KeyMapping(key, action, function)

    override fun equals(other: Any?) =
        other is KeyMapping && other.hand == hand && other.clickType == clickType && other.functionCode == functionCode

    override fun hashCode() = (hand * 31 + clickType) * 31 + functionCode

    override fun toString() = "KeyMapping(hand=$hand, clickType=$clickType, functionCode=$functionCode)"

    companion object {
        /**
         * copy$default in the form the Java side calls it: mask bits 1, 2 and 4 keep the source's hand,
         * clickType and functionCode (else hand, clickType and 0). The code passes 7: a plain copy.
         */
        @JvmStatic
        fun copy(source: KeyMapping, hand: Int, clickType: Int, mask: Int) = KeyMapping(
            if (mask and 1 != 0) source.hand else hand,
            if (mask and 2 != 0) source.clickType else clickType,
            if (mask and 4 != 0) source.functionCode else 0,
        )
    }
}
