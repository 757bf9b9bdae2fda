// Stand-in: R8's name for kotlin-stdlib's ClassReference, the KClass that Reflection makes; hands
// every call on to the KClass it wraps.
package D3

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

class e_2<T : Any>(private val kClass: KClass<T>) : KClass<T> by kClass, ClassBasedDeclarationContainer {
    override val jClass: Class<*> get() = (kClass as ClassBasedDeclarationContainer).jClass

    override fun equals(other: Any?) = kClass == (if (other is e_2<*>) other.kClass else other)

    override fun hashCode() = kClass.hashCode()

    override fun toString() = kClass.toString()
}
