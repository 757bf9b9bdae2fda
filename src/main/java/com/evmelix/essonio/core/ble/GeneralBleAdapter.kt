// Another name under which the code reaches app.ble2.GeneralBleAdapter (the General protocol); it is
// that class.
package com.evmelix.essonio.core.ble

typealias GeneralBleAdapter = app.ble2.GeneralBleAdapter
