// Another name under which the code reaches app.protocol.HPacketBuilder (the HBle frame builder); it
// is that object.
package protocol

typealias PacketBuilder = app.protocol.HPacketBuilder
