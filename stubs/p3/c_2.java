// Stand-in: R8's name for kotlin-stdlib's LazyThreadSafetyMode; its constants are that enum's.
package p3;

import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private c_2() {}
}
