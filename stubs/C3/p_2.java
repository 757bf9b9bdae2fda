// Stand-in: R8's name for kotlin-stdlib's kotlin.jvm.functions.Function2, whose invoke is c here; it
// is one (invoke hands on to c).
package C3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object c(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return c(first, second);
    }
}
