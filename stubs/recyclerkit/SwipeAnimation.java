// Stand-in: ItemTouchHelper's RecoverAnimation as the swipe runnable reads it.
package recyclerkit;

public final class SwipeAnimation {
    public boolean overridden;
    public boolean ended;
    public ItemHolder viewHolder;
}
