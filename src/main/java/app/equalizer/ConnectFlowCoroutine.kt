package app.equalizer

import com.evmelix.essonio.ui.headset.ConnectActivity
import app.ble3.BleManager

suspend fun connectFlowCoroutine(activity: ConnectActivity) {
        val flow = BleManager.instance.connectionState
        flow.collect(ConnectStateCollector(activity))
    }
