// Stand-in: a name under which the code reaches BRV's BindingAdapter (com.drake.brv, a stand-in too)
// in a list's setup block, which is one: classTypes and interfaceTypes are its type pools (h1.e_2's h
// and i); onBind and onClick(id, block) are listkit.BindAdapter's.
package list

abstract class ListBuilder : adapter.ItemAdapter() {
    @JvmField
    val classTypes = h

    @JvmField
    val interfaceTypes = i
}
