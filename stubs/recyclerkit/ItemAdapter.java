// Stand-in: the name under which the swipe runnable reaches a holder's RecyclerView.Adapter (only to
// test it for BRV's adapter, listadapter.ModelAdapter).
package recyclerkit;

public abstract class ItemAdapter {
}
