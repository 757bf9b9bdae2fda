package app.protocol

/**
 * General protocol commands; code goes in bytes 4-5 of a frame, and a reply echoes the code of
 * its request (0x01xx get, 0x02xx set, 0x03xx device report).
 */
enum class CommandType(val code: Int) {
    GET_DEVICE_TYPE(0x0103),
    GET_BATTERY(0x0104),
    GET_HEADSET_ADV_DEVICE_EQ(0x0107),
    GET_FUNCTION_SUPPORT(0x0109),
    GET_NOISE(0x010A),
    GAME_MODE(0x0201),
    KEY_SETTING(0x0202),
    SET_EQ(0x0203),
    EQ_BANDS(0x0204),
    DISCONNECT(0x0205),
    GET_GAME_MODE(0x0302);

    companion object {
        /** Bit n of b, counted from the least significant bit: 0 or 1. */
        fun bitAt(b: Byte, n: Int): Int = (b.toInt() shr n) and 1
    }
}
