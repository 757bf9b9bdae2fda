// Stand-in: R8's name for BRV's BindingAdapter (com.drake.brv, a stand-in too): the BRV stand-in's
// BindingAdapter is one. Its R8-named members are BindingAdapter's: h = typePool, i = interfacePool,
// f = the onBind block, q = models (field) and q(list) = set models, p(id, block) = onClick(id),
// d() = notifyDataSetChanged.
package h1

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import kotlin.reflect.KClass

abstract class e_2 : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @JvmField
    val h: MutableMap<KClass<*>, Any> = LinkedHashMap()

    @JvmField
    val i: MutableMap<KClass<*>, Any> = LinkedHashMap()

    @JvmField
    var f: Function1<*, *>? = null

    @JvmField
    var q: List<Any?>? = null

    abstract fun q(models: List<Any?>?)

    abstract fun p(id: Int, block: Function2<*, *, *>)

    fun d() = notifyDataSetChanged()
}
