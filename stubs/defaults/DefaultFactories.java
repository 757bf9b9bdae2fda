// Stand-in: the name under which an R8-merged library lambda (DeviceViewBinder kind 5, which nothing
// in the app makes) reads a default-value factory; the code leaves which one unknown, so provider
// makes no value.
package defaults;

import kotlin.jvm.functions.Function0;

public final class DefaultFactories {
    public static Function0<Object> provider = () -> null;

    private DefaultFactories() {}
}
