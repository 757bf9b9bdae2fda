// Stand-in: BRV's BindingAdapter as the swipe runnable (BRV's onSwiped inlined) reads it: header
// list, models and the data observable.
package listadapter;

import java.util.ArrayList;
import java.util.List;

import recyclerkit.AdapterObservable;
import recyclerkit.ItemAdapter;

public final class ModelAdapter extends ItemAdapter {
    public final ArrayList headers = new ArrayList();
    public List models = new ArrayList();
    public final AdapterObservable observable = new AdapterObservable();
}
