// Stand-in: Material's SwipeDismissBehavior in its R8-shrunk form, as the settle runnable
// (app.runner.DispatchRunnable kind 0) reads it: viewDragHelper is its ViewDragHelper. It is one (it extends the
// served class); no app screen uses a swipe-to-dismiss view, so nothing creates that runnable.
package behavior;

import android.view.View;

import drag.DragHelper;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public DragHelper viewDragHelper;
}
