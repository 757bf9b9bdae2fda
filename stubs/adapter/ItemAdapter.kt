// Stand-in: a name under which the code reaches BRV's BindingAdapter (com.drake.brv, a stand-in too),
// which is one: submitList sets its models (h1.e_2's q).
package adapter

abstract class ItemAdapter : h1.e_2() {
    fun submitList(models: List<Any?>?) = q(models)
}
