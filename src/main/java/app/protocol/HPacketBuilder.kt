package app.protocol

/**
 * HBle (M31) frames, the same layout both ways:
 *
 *     0     5A           header
 *     1     command
 *     2     00           status
 *     3..4  N            payload length, big-endian
 *     5..   payload      N bytes
 *     5+N   check        sum of all bytes before it, low 8 bits
 *
 * The headset serves SERVICE_UUID with WRITE_UUID (requests, written in 20-byte packets that it
 * joins by the length field) and NOTIFY_UUID (one notification per reply).
 */
object HPacketBuilder {
    const val SERVICE_UUID = "0000AE00-0000-1000-8000-00805F9B34FB"
    const val WRITE_UUID = "0000AE01-0000-1000-8000-00805F9B34FB"
    const val NOTIFY_UUID = "0000AE02-0000-1000-8000-00805F9B34FB"
    const val MTU = 512

    @JvmStatic
    fun build(command: Byte, payload: ByteArray): ByteArray {
        val head = byteArrayOf(0x5A, command, 0, (payload.size shr 8).toByte(), payload.size.toByte()) + payload
        return head + head.fold(0) { acc, b -> acc + (b.toInt() and 0xFF) }.toByte()
    }
}
