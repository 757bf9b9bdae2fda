// Stand-in: androidx.startup's Initializer (not served here), under the name AppInitializer (the
// copy of androidx.startup's AppInitializer) uses: create builds the component, dependencies
// names the initializers to run first.
package app.startup;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer<T> {
    T create(Context context);

    List<Class<? extends ComponentInitializer<?>>> dependencies();
}
