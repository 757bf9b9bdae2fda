// Stand-in: R8's name for kotlin-stdlib's Reflection (kotlin.jvm.internal.Reflection): a and b are
// getOrCreateKotlinClass; a hands the class on as the KClass type under which the caller keeps it.
package D3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s {
    private s() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static e_2 a(Class cls) {
        return new e_2(Reflection.getOrCreateKotlinClass(cls));
    }

    public static KClass<?> b(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
