/*
 * Process-wide singleton for quirk settings. Its constructor fills a fresh I_2 with a new Object,
 * an empty HashMap, an empty CopyOnWriteArraySet and an AtomicReference seeded with
 * DEFAULT_QUIRKS.
 */
package options;

import D0.I_2;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class QuirkRegistry {
    public static final QuirkSettings DEFAULT_QUIRKS = new QuirkSettings();
    /**
     * Declared after DEFAULT_QUIRKS, so that field is already set when this constructor reads it
     * during static initialisation.
     */
    public static final QuirkRegistry INSTANCE = new QuirkRegistry();
    public final I_2 state;

    public QuirkRegistry() {
        QuirkSettings defaults = DEFAULT_QUIRKS;
        I_2 observable = new I_2();
        observable.a = new Object();
        observable.c = new HashMap();
        observable.d = new CopyOnWriteArraySet();
        observable.b = new AtomicReference(defaults);
        this.state = observable;
    }
}
