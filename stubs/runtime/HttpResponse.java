// Stand-in: the name (a wrong one) under which the code calls kotlin-stdlib's TypeIntrinsics
// (asMutableList, isMutableList); hands on to it.
package runtime;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class HttpResponse {
    private HttpResponse() {
    }

    public static List asMutable(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }

    public static boolean isMutableList(Object list) {
        return TypeIntrinsics.isMutableList(list);
    }
}
