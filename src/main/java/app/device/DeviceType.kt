package app.device

/**
 * Headset family, which picks the protocol: M31 headsets speak HBle, the others the General
 * protocol. value is what the key-value store keeps under "device_type" (0 there means none).
 */
enum class DeviceType(val value: Int) {
    HEAD_PHONE_M31(3),
    HEAD_PHONE_GENERAL(2);

    companion object {
        fun fromValue(value: Int): DeviceType? = entries.firstOrNull { it.value == value }

        /**
         * The family of a stored value; a value of no family (0, nothing stored) gives
         * HEAD_PHONE_GENERAL, so callers that branch on the family always get one.
         */
        fun fromId(value: Int): DeviceType = fromValue(value) ?: HEAD_PHONE_GENERAL
    }
}
