// Stand-in: the name under which the code reaches RecyclerView.ViewHolder; it is one, with the
// adapter it is bound to (mBindingAdapter) as adapter.
package recyclerkit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemAdapter adapter;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
