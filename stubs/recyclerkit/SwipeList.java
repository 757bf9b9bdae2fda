// Stand-in: the RecyclerView that ItemTouchHelper is attached to, seen with its item animator as
// the swipe runnable reads it (recyclerkit.ItemAnimations).
package recyclerkit;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeList extends RecyclerView {
    public SwipeList(Context context) {
        super(context);
    }

    @Override
    public ItemAnimations getItemAnimator() {
        ItemAnimator animator = super.getItemAnimator();
        return animator instanceof ItemAnimations ? (ItemAnimations) animator : null;
    }
}
