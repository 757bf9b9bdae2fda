// Stand-in: the name under which the code calls kotlin-stdlib's
// kotlin.jvm.internal.Reflection.getOrCreateKotlinClass; hands on to it.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReflection {
    private ClassReflection() {}

    public static KClass kotlinClassOf(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
