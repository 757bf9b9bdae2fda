package P2

import app.ble.BleSession

// Another name under which the code reaches BleSession (ComponentFactory(4) makes one, as BleSession's own
// lazy lock does); forwards to it.
fun r_2(): BleSession = BleSession()
