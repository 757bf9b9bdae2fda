/*
 * Finds Initializer classes named in a metadata bundle and runs each one once, putting
 * dependencies first. Results are cached in initializedComponents by class, so later requests
 * reuse the created object. initializeComponent recurses through dependencies() and keeps an
 * in-progress set to detect cycles. A single shared instance comes from getInstance through
 * double-checked locking on a volatile field.
 */
package app.startup;

import com.evmelix.essonio.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

public final class AppInitializer {
    public final Context context;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public AppInitializer(Context applicationContext) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = applicationContext.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * The first caller's context wins; contexts passed on later calls are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. A key is taken as a class name only when its value equals the
     * string resource. Classes that are not Initializer are skipped silently, and a
     * missing class becomes InitializationException.
     */
    public final void discoverInitializers(Bundle metadata) {
        Context context = this.context;
        String metadataValue = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator keys = metadata.keySet().iterator();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // getString with a null default yields null for missing or non-string values,
                    // so those keys never match.
                    if (metadataValue.equals(metadata.getString(key, null))) {
                        Class cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredInitializers.add(cls);
                        }
                    }
                }
                // Runs every class discovered so far, including ones from earlier calls;
                // already-initialized classes just return their cached component.
                Iterator discovered = this.discoveredInitializers.iterator();
                while (discovered.hasNext()) {
                    Class cls = (Class) discovered.next();
                    initializeComponent(cls, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new InitializationException(exception);
            }
        }
    }

    /**
     * Synchronized so the cache and the recursion are not run by two threads at once; the
     * recursive calls re-enter the same monitor.
     */
    public final synchronized Object initializeComponent(Class initializerClass, HashSet nextInitializers) {
        Object component;
        Class cls = initializerClass;
        boolean tracing = Trace.isEnabled();

        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. A and B enter the set, B asks for A, and
            // A is still present, so this throws; callers see it wrapped in
            // InitializationException.
            if (nextInitializers.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }

            HashMap initialized = this.initializedComponents;

            Object created;
            if (initialized.containsKey(cls)) {
                component = initialized.get(cls);
            } else {
                nextInitializers.add(cls);
                try {
                    // Each initializer needs a public no-argument constructor, and reflection
                    // failures are wrapped like any other error.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, nextInitializers);
                            }
                        }
                    }

                    created = initializer.create(this.context);
                    // A class leaves the in-progress set only after create succeeds; on failure it
                    // stays there until the set is discarded.
                    nextInitializers.remove(cls);
                    initialized.put(cls, created);
                } catch (Throwable e) {
                    throw new InitializationException(e);
                }

                component = created;
            }

        } finally {
            Trace.endSection();
        }

        return component;
    }
}
