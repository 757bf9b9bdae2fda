// Stand-in: the name under which the code calls kotlin-stdlib's kotlin.jvm.internal.Reflection;
// hands on to it.
package jvm;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
