/*
 * A view model that owns one IndexedStore, created through the factory below. When it is cleared,
 * it empties the store's slots and sets the size to zero.
 */
package viewmodel;

import collection.IndexedStore;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class StoreViewModel extends ViewModel {
    /**
     * NewInstanceFactory builds instances through the public no-argument constructor.
     */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
    public final IndexedStore store;

    public StoreViewModel() {
        this.store = new IndexedStore();
    }

    @Override
    public final void onCleared() {
        IndexedStore entries = this.store;
        int count = entries.size;
        if (count > 0) {
            // Any stored entry fails the cast to the expected type
            entries.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = entries.values;
        // Only the first size slots are nulled. Slots beyond size are not touched.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        entries.size = 0;
    }
}
