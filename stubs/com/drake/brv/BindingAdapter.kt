// Stand-in for BRV's BindingAdapter (com.github.liangjingkanji:BRV, not served here): only the
// members this app calls. Rows are plain views inflated from the layout id that the model's type
// entry returns; a caller that wants a binding looks it up itself and keeps it in viewBinding.
// R8's names for BRV's adapter and holder (h1.e_2, h1.c_2, listkit.BindHolder), which the code also
// uses, are their supertypes and keep the state: typePool is h, interfacePool i, onBind f, models q.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

open class BindingAdapter : h1.e_2() {

    /** Model class to layout id; a model matches its own class exactly. */
    @Suppress("UNCHECKED_CAST")
    val typePool get() = h as MutableMap<KClass<*>, Any.(Int) -> Int>

    /** Interface to layout id; a model matches any interface it implements. */
    @Suppress("UNCHECKED_CAST")
    val interfacePool get() = i as MutableMap<KClass<*>, Any.(Int) -> Int>

    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    inline fun <reified M> addType(@LayoutRes layout: Int) = addType<M> { layout }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        pool[M::class] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        f = block
    }

    /** Taps on the views with these ids, in any row, run [block] with the tapped id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun p(id: Int, block: Function2<*, *, *>) {
        onClick(id) { (block as Function2<Any?, Any?, Any?>).invoke(this, it) }
    }

    var models: List<Any?>?
        get() = q
        set(value) {
            q = value?.toMutableList()
            notifyDataSetChanged()
        }

    override fun q(models: List<Any?>?) {
        this.models = models
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = this.models as? MutableList<Any?>
        if (list == null) {
            this.models = models
            return
        }
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val block = typePool[model::class]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No item type added for ${model.javaClass.name}")
        return block(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { block(holder, id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = models!![position]
        @Suppress("UNCHECKED_CAST")
        (f as ((BindingViewHolder) -> Any?)?)?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : listkit.BindHolder(itemView) {

        /** The model of this row, set on each bind. */
        var _data: Any? = null
            internal set

        /** The binding a caller made for this row (its class's static bind(View)), kept for the next bind. */
        var viewBinding: Any? = null

        /** The row's index in [models]. */
        val modelPosition get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        override fun <M> getModel(): M = _data as M

        override fun w(): Any? = _data

        override fun v(): Int = modelPosition
    }
}
