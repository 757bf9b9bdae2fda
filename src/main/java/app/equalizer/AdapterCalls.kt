package app.equalizer

import android.widget.CompoundButton
import app.ble2.BleAdapterImpl
import app.ble2.CommandErrorReporter
import app.ble2.GeneralBleAdapter
import com.google.android.material.chip.Chip

/*
 * Other names under which CheckedChangeHandler reaches the adapters' own members; they forward to
 * them: write and send are sendCommand, reportError is the adapter's command-error report.
 */

fun BleAdapterImpl.write(command: ByteArray) = sendCommand(command)

suspend fun BleAdapterImpl.reportError(error: Exception) = CommandErrorReporter(this, error).invokeSuspend()

fun GeneralBleAdapter.send(command: ByteArray) = sendCommand(command)

/** R8's name for Material Chip's own checked-change listener (onCheckedChangeListenerInternal). */
val Chip.i: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal")
        .apply { isAccessible = true }.get(this) as CompoundButton.OnCheckedChangeListener?
