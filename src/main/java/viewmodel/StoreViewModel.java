package viewmodel;

import collection.IndexedStore;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.Y_2;

public final class StoreViewModel extends Y_2 {
    public static final k0_2 FACTORY = new k0_2(1);
    public final IndexedStore store;

    public StoreViewModel() {
        this.store = new IndexedStore();
    }

    /**
     * Clearing only finishes on an empty store; any stored entry ends in ClassCastException.
     */
    @Override
    public final void b() {
        IndexedStore entries = this.store;
        int count = entries.size;
        if (count > 0) {
            // Any stored entry fails the cast to the expected type
            entries.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = entries.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        entries.size = 0;
    }
}
