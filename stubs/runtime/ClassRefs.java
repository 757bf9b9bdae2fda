// Stand-in: the name under which the code calls kotlin-stdlib's Reflection.getOrCreateKotlinClass;
// hands on to it.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
