// Stand-in: R8's name for androidx RecyclerView.Adapter as the function list uses it: a is the
// adapter's data observable and a.d(position) = notifyItemChanged(position). Hands on to the adapter.
package w0;

import androidx.recyclerview.widget.RecyclerView;

public final class E_2 {
    public final Observable a;

    public E_2(RecyclerView.Adapter<?> adapter) {
        a = new Observable(adapter);
    }

    public static final class Observable {
        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void d(int position) {
            adapter.notifyItemChanged(position);
        }
    }
}
