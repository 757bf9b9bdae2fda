package packets

import app.protocol.CommandType

/** One General protocol frame before it is written out. */
class Packet(val command: CommandType, val payload: ByteArray)
