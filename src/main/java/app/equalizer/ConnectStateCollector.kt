/*
 * Serves ConnectActivity both as the collector of the BLE manager's connection events and as its
 * FastBle scan callback. A connect event stores the device in Prefs and hands off to
 * connectDelayFinishCoroutine; an error or disconnect dismisses the shared connect dialog. The
 * scan callbacks keep activity.scanning in step with the scan.
 */
package app.equalizer

import androidx.lifecycle.lifecycleScope
import app.ble2.ErrorEvent
import app.ble2.BleConnectEvent
import app.ble2.BleEvent
import app.ble2.DisconnectedEvent
import com.evmelix.essonio.ui.headset.ConnectActivity
import dialog.ConnectDialogHelper
import dialog.DialogTask
import dialogbase.DialogBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import prefs.Prefs
import app.device.DeviceType
import app.runner.DispatchRunnable
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import connect.ScanListener
import session.ScanSession

class ConnectStateCollector(private val activity: ConnectActivity) : BleScanCallback(), FlowCollector<BleEvent> {
    /**
     * The next event is not handled until this one, delays included, finishes.
     */
    override suspend fun emit(value: BleEvent) {
        handleState(value)
    }

    suspend fun handleState(state: BleEvent) {
        when (state) {
            is BleConnectEvent -> {
                // With 8000 ms here, 1500 ms below and 1500 ms in connectDelayFinishCoroutine, the
                // screen closes about 11 seconds after the connect event.
                delay(8000)
                var deviceName: String? = state.device.name
                val device = state.device
                // A device with no name is stored under its MAC address.
                if (deviceName == null) {
                    deviceName = device.mac
                }
                val deviceInfo = activity.deviceInfo
                // Without deviceInfo nothing is saved, but the dialog and finish still follow.
                if (deviceInfo != null) {
                    activity.viewModelLazy.value
                    val mac = device.mac
                    Prefs.put("device_mac", mac)
                    Prefs.put("device_name", deviceName!!)
                    Prefs.put("device_type", deviceInfo.type)
                }
                delay(1500)
                // Launched in the activity's lifecycle scope, so the finish step is cancelled if
                // the activity is destroyed first.
                activity.lifecycleScope.launch {
                    connectDelayFinishCoroutine(activity)
                }
            }
            is ErrorEvent -> {
                val dialog = ConnectDialogHelper.get()
                // Both failure events clear showing, then post a DialogTask of kind 2 to the main
                // thread; any other event type is ignored.
                dialog.showing = false
                val dismissTask = DialogTask(dialog, 2)
                DialogBase.runOnMain(dismissTask)
                return
            }
            is DisconnectedEvent -> {
                val dialog = ConnectDialogHelper.get()
                dialog.showing = false
                val dismissTask = DialogTask(dialog, 2)
                DialogBase.runOnMain(dismissTask)
                return
            }
        }
    }

    fun onScanStarted() {
        Timber.tag(activity.tag)
        Timber.d("开始扫描设备")
        activity.scanning = true
    }

    /** FastBle's start report: a scan that could not start counts as failed. */
    override fun onScanStarted(success: Boolean) = if (success) onScanStarted() else onScanFailed()

    /** The scan could not start: Bluetooth off or missing, or another scan still running. */
    fun onScanFailed() {
        Timber.tag(activity.tag)
        Timber.w("scan failed to start")
    }

    /** Each device once per scan: the advert parser (DispatchRunnable kind 19) lists it or not. */
    override fun onScanning(bleDevice: BleDevice) {
        DispatchRunnable(19, ScanSession.of(ScanListener(activity)), bluetooth.BleDevice(bleDevice)).run()
    }

    override fun onScanFinished(scanResultList: List<BleDevice>) {
        activity.scanning = false
    }
}

/** The stored value of a device type ("device_type"), under the name the collector reads. */
internal val DeviceType.type: Int
    get() = value
