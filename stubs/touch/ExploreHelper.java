// Stand-in: the name under which the code extends androidx.customview's ExploreByTouchHelper; it is one,
// and hands the library's calls on to the code's names for them (getVisibleVirtualViewIds,
// populateNodeInfo). The code's subclass (app.chip.ChipAccessibilityHelper) writes neither hit testing
// nor actions: here no point lies on a virtual view and no action is taken.
package touch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

import accessibility.NodeInfoCompat;

public abstract class ExploreHelper extends ExploreByTouchHelper {
    public ExploreHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViewIds(ArrayList ids);

    public abstract void populateNodeInfo(int virtualViewId, NodeInfoCompat node);

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList ids = new ArrayList();
        getVisibleVirtualViewIds(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        populateNodeInfo(virtualViewId, new NodeInfoCompat(node));
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
