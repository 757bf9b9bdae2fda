// Stand-in: RecyclerView.AdapterDataObservable as the swipe runnable reaches it (notifyItemRemoved
// on a BRV adapter): it hands on to the adapter's notifyItemRemoved when one is attached.
package recyclerkit;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObservable {
    public RecyclerView.Adapter<?> adapter;

    public void notifyItemRemoved(int position) {
        if (adapter != null) adapter.notifyItemRemoved(position);
    }
}
