package app.equalizer

import androidx.lifecycle.lifecycleScope
import ble.ConnectFailed
import ble.Connected
import ble.ConnectionState
import ble.Disconnected
import com.evmelix.essonio.ui.headset.ConnectActivity
import dialog.ConnectDialogHelper
import dialog.DialogTask
import dialogbase.DialogBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import storage.PrefsHelper
import app.device.DeviceType
import app.runner.DispatchRunnable
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import connect.ScanListener
import session.ScanSession

class ConnectStateCollector(private val activity: ConnectActivity) : BleScanCallback(), FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        handleState(value)
    }

    suspend fun handleState(state: ConnectionState) {
        when (state) {
            is Connected -> {
                delay(8000)
                var deviceName: String? = state.device.name
                val device = state.device
                if (deviceName == null) {
                    deviceName = device.mac
                }
                val deviceInfo = activity.deviceInfo
                if (deviceInfo != null) {
                    activity.viewModelLazy.value
                    val mac = device.mac
                    PrefsHelper.put("device_mac", mac)
                    PrefsHelper.put("device_name", deviceName!!)
                    PrefsHelper.put("device_type", deviceInfo.type)
                }
                delay(1500)
                activity.lifecycleScope.launch {
                    connectDelayFinishCoroutine(activity)
                }
            }
            is ConnectFailed -> {
                val dialog = ConnectDialogHelper.get()
                dialog.showing = false
                val dismissTask = DialogTask(dialog, 2)
                DialogBase.runOnMain(dismissTask)
                return
            }
            is Disconnected -> {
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
