// Stand-in: the name under which the code reads kotlinx-coroutines' Dispatchers.
package async;

import scheduling.BackgroundDispatcher;

public final class Dispatchers {
    /** Dispatchers.Default. */
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher();

    private Dispatchers() {
    }
}
