package app.equalizer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/*
 * The lambdas of the fragment's `by viewModels()` that DeviceFragment spells out (fragment-ktx's
 * viewModels, not served): the owner, its ViewModelStore, the factory and the creation extras that
 * viewmodel.ViewModelLazy takes.
 */

/** Kind 0: the owner is the fragment itself. Kind 1: asks the owner producer it was given. */
class OwnerProvider(private val kind: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> target
        else -> @Suppress("UNCHECKED_CAST") (target as () -> Any).invoke()
    }
}

/**
 * Kind 0: the owner's ViewModelStore. Kind 1: the owner's creation extras, which the served
 * lifecycle (2.3.1) does not have, so null.
 */
class StoreProvider(private val owner: Lazy<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> null
    }
}

/** The factory: the owner's default factory when it has one, else the fragment's. */
class FactoryProvider(@Suppress("unused") private val kind: Int, private val fragment: Fragment, private val owner: Lazy<*>) : () -> Any {
    override fun invoke(): Any =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
