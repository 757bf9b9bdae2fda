// Stand-in: the R8 name of lifecycle-runtime-ktx's LifecycleOwnerKt (not served here); f is
// getLifecycleScope: one scope per lifecycle, kept while the lifecycle lives.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class T_2 {
    private static final Map<Lifecycle, r_2> scopes = new WeakHashMap<>();

    private T_2() {
    }

    public static synchronized r_2 f(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        r_2 scope = scopes.get(lifecycle);
        if (scope == null) {
            scope = new r_2(lifecycle);
            scopes.put(lifecycle, scope);
        }
        return scope;
    }
}
