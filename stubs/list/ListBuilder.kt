// Stand-in: a name under which the code reaches BRV's BindingAdapter (com.drake.brv, a stand-in too)
// in a list's setup block, which is one: classTypes and interfaceTypes are its type pools (h1.e_2's h
// and i), onClick(id, block) its onClick for one view id (h1.e_2's p).
package list

abstract class ListBuilder : adapter.ItemAdapter() {
    @JvmField
    val classTypes = h

    @JvmField
    val interfaceTypes = i

    @JvmName("onClick")
    fun onClickId(id: Int, block: Function2<*, *, *>) = p(id, block)
}
