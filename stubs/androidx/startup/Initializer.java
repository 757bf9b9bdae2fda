// Stand-in: androidx.startup's Initializer (not served here), as app.startup.AppInitializer (the
// copy of androidx.startup's AppInitializer) uses it: create builds the component, dependencies
// names the initializers to run first.
package androidx.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
