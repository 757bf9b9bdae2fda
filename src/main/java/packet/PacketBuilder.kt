// Another name under which the code reaches the General frame encoder (app.codec.ProtocolEncoder,
// build = encode, encode = toByteArray), whose forwarder frame.FrameEncoder it is.
package packet

typealias PacketBuilder = frame.FrameEncoder
