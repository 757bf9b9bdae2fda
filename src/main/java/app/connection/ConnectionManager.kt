package app.connection

// Another name under which the code reaches the HBle connection holder Connection (ComponentFactory(8) makes
// one, as Connection's own lazy instance does); forwards to it.
fun ConnectionManager(): Connection = Connection()
