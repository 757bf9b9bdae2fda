// Another name under which the code reaches the General command table (app.protocol.CommandType).
package protocol

typealias Command = app.protocol.CommandType
