// Another name under which the code reaches app.codec.ProtocolEncoder (the General frame encoder:
// create = encode, encode = toByteArray); forwards to it.
package app.packet

import app.codec.ProtocolEncoder
import app.protocol.CommandType
import packets.Packet

object PacketCodec {
    @JvmStatic
    fun create(command: CommandType, data: ByteArray): Packet = ProtocolEncoder.encode(command, data)

    @JvmStatic
    fun encode(packet: Packet): ByteArray = ProtocolEncoder.toByteArray(packet)
}
