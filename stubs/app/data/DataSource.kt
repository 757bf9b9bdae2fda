// Stand-in: the name under which the code reaches Coil's DataSource; it is one.
package app.data

typealias DataSource = coil3.decode.DataSource
