// Stand-in: R8's name for BRV's BindingViewHolder (com.drake.brv, a stand-in too): the BRV stand-in's
// BindingAdapter.BindingViewHolder is one. w = getModel, v = getModelPosition.
package h1

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class c_2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun w(): Any?

    abstract fun v(): Int
}
