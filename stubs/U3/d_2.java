// Stand-in: a second name under which the code reaches kotlinx-coroutines' Dispatchers.IO (field c), the
// dispatcher of Coil's disk-cache clean-up.
package U3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private d_2() {
    }
}
