// Stand-in: another name for BRV's BindingAdapter (com.drake.brv, a stand-in too), the one the
// add-device list's setup block uses: typeMap is typePool (R8's h), interfaceTypeMap interfacePool
// (i), onBind the bind block (f) and onClick(id, block) BRV's onClick (p). R8's h1.e_2, and so
// BindingAdapter, extend it and share its maps; a bind block set here or as f is the one run.
package listkit

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import kotlin.reflect.KClass

abstract class BindAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @JvmField
    val typeMap: MutableMap<KClass<*>, Any> = LinkedHashMap()

    @JvmField
    val interfaceTypeMap: MutableMap<KClass<*>, Any> = LinkedHashMap()

    @JvmField
    var onBind: Function1<*, *>? = null

    abstract fun p(id: Int, block: Function2<*, *, *>)

    fun onClick(id: Int, block: Function2<*, *, *>) = p(id, block)
}
