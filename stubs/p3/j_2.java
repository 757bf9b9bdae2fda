// Stand-in: R8's name for kotlin-stdlib's kotlin.Unit; a is Unit.INSTANCE.
package p3;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {}
}
