// Stand-in: the name under which the code reaches RecyclerView.ItemAnimator; it is one.
package recyclerkit;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAnimations extends RecyclerView.ItemAnimator {
}
