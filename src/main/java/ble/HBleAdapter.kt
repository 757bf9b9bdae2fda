// Another name under which the code reaches app.ble2.BleAdapterImpl (the HBle/M31 protocol); it is
// that class.
package ble

typealias HBleAdapter = app.ble2.BleAdapterImpl
