// Another name under which the code reaches app.protocol.CommandType (the General protocol's
// commands); it is that enum.
package app.command

typealias BleCommand = app.protocol.CommandType
