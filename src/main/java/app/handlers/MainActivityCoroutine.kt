package app.handlers

import app.flow.FlowHandler
import app.ble3.BleManager
import com.evmelix.essonio.ui.MainActivity

// Collects the BLE manager's connection state for the activity; the state flow never completes.
suspend fun MainActivityCoroutine(activity: MainActivity) {
    // This call returns only when the calling coroutine is cancelled.
    BleManager.instance.connectionState.collect(FlowHandler(1, activity))
}
