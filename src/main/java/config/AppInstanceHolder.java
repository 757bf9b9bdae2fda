/*
 * Holds Kotlin reflection metadata for a mutable top-level property named instance whose getter
 * returns the application object. It is kept as a one-element KProperty array built once when the
 * class loads.
 */
package config;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppInstanceHolder {
    public static final KProperty[] INSTANCE_PROPERTIES;

    static {
        // NO_RECEIVER marks the property as unbound to any object.
        MutablePropertyReference0Impl delegate = new MutablePropertyReference0Impl(CallableReference.NO_RECEIVER, AppInstanceHolder.class, "instance", "getInstance()Lcom/evmelix/essonio/MyApp;", 0);
        INSTANCE_PROPERTIES = new KProperty[]{Reflection.mutableProperty0(delegate)};

    }
}
