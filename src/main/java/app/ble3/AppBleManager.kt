package app.ble3

// Another name under which the code reaches BleManager (ComponentFactory(9) makes one, as BleManager's own
// lazy instance does); forwards to it.
fun AppBleManager(): BleManager = BleManager()
