// Stand-in: the name under which the code reads kotlinx-coroutines' main dispatcher
// (Dispatchers.Main, the Android main looper); it is that dispatcher.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
