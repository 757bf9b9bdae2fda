package app.codec

import app.protocol.CommandType
import packets.Packet

/**
 * General protocol frames, the same layout both ways:
 *
 *     0..1  AA 55        header
 *     2..3  00 00        reserved
 *     4..5  command      big-endian CommandType.code (a reply echoes its request's)
 *     6     00           status
 *     7..8  N            payload length, big-endian
 *     9..   payload      N bytes
 *     9+N   check        sum of all bytes before it, low 8 bits
 *
 * The headset serves SERVICE_UUID with WRITE_UUID (requests, written in 20-byte packets that it
 * joins by the length field) and NOTIFY_UUID (one notification per reply, so it takes an MTU of
 * MTU bytes).
 */
object ProtocolEncoder {
    const val SERVICE_UUID = "BA00D102-11E1-9B23-0001-5B00C0C1D6D6"
    const val WRITE_UUID = "BA01D102-11E1-9B23-0001-5B00C0C1D6D6"
    const val NOTIFY_UUID = "BA02D102-11E1-9B23-0001-5B00C0C1D6D6"
    const val MTU = 512

    fun encode(command: CommandType, data: ByteArray): Packet = Packet(command, data)

    fun toByteArray(frame: Packet): ByteArray = frame(frame.command.code, frame.payload)

    fun frame(code: Int, payload: ByteArray): ByteArray {
        val head = byteArrayOf(
            0xAA.toByte(), 0x55, 0, 0,
            (code shr 8).toByte(), code.toByte(), 0,
            (payload.size shr 8).toByte(), payload.size.toByte(),
        ) + payload
        return head + head.sum().toByte()
    }

    private fun ByteArray.sum(): Int = fold(0) { acc, b -> acc + (b.toInt() and 0xFF) }
}
