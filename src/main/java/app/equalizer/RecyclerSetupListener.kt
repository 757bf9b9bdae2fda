package app.equalizer

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceType
import prefs.Prefs
import com.drake.brv.BindingAdapter
import com.evmelix.essonio.R

/**
 * The list setup of the home card's function cards (BRV's setup block): FunctionItem rows on
 * item_function_card, bound by DeviceViewBinder kind 2; a tap opens the card's screen. The EQ card
 * opens the 10-band equalizer for a General headset and the 3-mode one for an M31.
 */
class RecyclerSetupListener(private val fragment: Fragment, @Suppress("unused") private val kind: Int) :
    (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<FunctionItem>(R.layout.item_function_card)
        val binder = DeviceViewBinder(2)
        adapter.onBind { binder.invoke(this) }
        adapter.onClick(R.id.functionCardLayout) { open(getModel()) }
    }

    private fun open(item: FunctionItem) {
        val screen = when (item.text) {
            "按键设置" -> "KeySettingsActivity"
            "查找耳机" -> "FindDeviceActivity"
            "EQ均衡器设置" ->
                if (DeviceType.fromId(Prefs.getDeviceType(0)) == DeviceType.HEAD_PHONE_M31) "EqualizerActivity2"
                else "EqualizerActivity"
            else -> "UpgradeActivity"
        }
        val context = fragment.requireContext()
        fragment.startActivity(Intent().setClassName(context, "com.evmelix.essonio.ui.headset.$screen"))
    }
}
