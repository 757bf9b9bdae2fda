// Stand-in: R8's name for androidx lifecycle's ViewModelLazy (lifecycle-viewmodel-ktx, not served
// here): the ViewModel of viewModelClass, made on first use by a ViewModelProvider over the store and
// factory its producers give, then kept. The creation extras (lifecycle 2.5+) have no use with the
// served lifecycle 2.3.1, so extrasProducer is kept and not called.
package G0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class f_2<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    @Suppress("unused") private val extrasProducer: () -> Any?,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer())
            .get(viewModelClass.java).also { cached = it }

    override fun isInitialized() = cached != null
}
