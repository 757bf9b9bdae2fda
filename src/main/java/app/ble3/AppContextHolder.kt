package app.ble3

import android.app.Application

// Another name under which the code reaches the application context that BleManager holds (MyApp sets it);
// forwards to it.
object AppContextHolder {
    val context: Application
        get() = BleManager.instance.context
}
