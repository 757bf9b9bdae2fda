// Stand-in for the storage of androidx.collection.SparseArrayCompat (fields mSize and mValues) as the
// first-commit copy of androidx.loader's LoaderViewModel (viewmodel.StoreViewModel) reads it; the
// served class keeps those fields private.
package collection;

public final class IndexedStore {
    public int size;
    public Object[] values = new Object[10];
}
