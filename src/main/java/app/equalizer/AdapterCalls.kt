package app.equalizer

import android.widget.CompoundButton
import app.ble2.BleAdapterImpl
import app.ble2.CommandErrorReporter
import com.google.android.material.chip.Chip

/** The adapter's command-error report, under the name CheckedChangeHandler calls. */
suspend fun BleAdapterImpl.reportError(error: Exception) = CommandErrorReporter(this, error).invokeSuspend()

/** Material Chip's own checked-change listener (its private field onCheckedChangeListenerInternal). */
val Chip.internalCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal")
        .apply { isAccessible = true }.get(this) as CompoundButton.OnCheckedChangeListener?
