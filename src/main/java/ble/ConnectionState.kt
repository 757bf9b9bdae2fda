// Other names under which the code reaches what BleManager.connectionState emits (app.ble2's
// events): a connection (BleConnectEvent), a failed connection (ErrorEvent) and a dropped link
// (DisconnectedEvent).
package ble

typealias ConnectionState = app.ble2.BleEvent

typealias Connected = app.ble2.BleConnectEvent

typealias ConnectFailed = app.ble2.ErrorEvent

typealias Disconnected = app.ble2.DisconnectedEvent
