// Another name under which the code reaches app.codec.ProtocolEncoder (the General frame encoder:
// build = encode, encode = toByteArray) and MyApp.fileTree (the planted file log tree); forwards to them.
package frame

import app.codec.ProtocolEncoder
import app.logging.FileLoggingTree
import app.protocol.CommandType
import com.evmelix.essonio.MyApp
import packets.Packet

object FrameEncoder {
    @JvmStatic
    fun build(command: CommandType, data: ByteArray): Packet = ProtocolEncoder.encode(command, data)

    @JvmStatic
    fun encode(frame: Packet): ByteArray = ProtocolEncoder.toByteArray(frame)

    @JvmStatic
    var fileTree: FileLoggingTree?
        get() = MyApp.fileTree
        set(value) {
            MyApp.fileTree = value
        }
}
