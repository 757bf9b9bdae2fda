// Stand-in: another name for BRV's BindingViewHolder (com.drake.brv, a stand-in too): the BRV
// stand-in's BindingAdapter.BindingViewHolder is one. binding is the row's data binding that a
// caller makes and keeps; getModel the row's model.
package listkit

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BindHolder(itemView: View) : h1.c_2(itemView) {
    @JvmField
    var binding: ViewDataBinding? = null

    abstract fun <M> getModel(): M
}
