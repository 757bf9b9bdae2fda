// Stand-in for an R8-merged group of ViewModelProvider.Factory implementations (fragment, loader), under the
// name the code uses. The code makes only kind 1, androidx.loader's LoaderViewModel factory, whose view
// model is the first-commit copy viewmodel.StoreViewModel (the class asked for, made with
// its constructor without arguments).
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class k0_2 implements ViewModelProvider.Factory {
    private final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (kind != 1) {
            throw new IllegalStateException("k0_2 kind " + kind);
        }
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
