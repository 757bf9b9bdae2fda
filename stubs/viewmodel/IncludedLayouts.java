// Stand-in: the name under which the code calls androidx.lifecycle.ViewModelProvider with the
// KClass-and-key get of lifecycle 2.8; hands on to the served ViewModelProvider (lifecycle 2.3.1).
// The creation extras are taken for the call's shape: with 2.3.1 the default factory is built with
// what they carry (application, saved state owner, intent extras).
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class IncludedLayouts {
    private final ViewModelProvider provider;

    public IncludedLayouts(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        provider = new ViewModelProvider(store, factory);
    }

    public <T extends ViewModel> T get(KClass<T> modelClass, String key) {
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }
}
