// Stand-in: the name under which the code reaches kotlinx-coroutines' Dispatchers.IO (field a).
package N3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class A_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private A_2() {
    }
}
