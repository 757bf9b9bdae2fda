/*
 * Finds, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable, and exposes it through a static field so callers can invoke it reflectively. The
 * field is null when no such method matches.
 */
package app.compat2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressionHelper {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method found = null;
        for (Method method : methods) {
            // A method with that name is accepted only if its one parameter is Throwable; any
            // other arity leaves singleType null and fails the check.
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object singleType = null;
                if (parameterTypes.length == 1) {
                    singleType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        // Written once after the loop, so the field stays null when nothing matched.
        addSuppressedMethod = found;
        // Looks up getSuppressed as well; the result is not kept.
        int length = methods.length;
        for (int i = 0; i < length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
