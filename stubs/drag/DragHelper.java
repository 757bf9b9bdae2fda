// Stand-in: the name under which the code reaches androidx's ViewDragHelper; hands on to it.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** ViewDragHelper.continueSettling(true): true while the view still moves. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
