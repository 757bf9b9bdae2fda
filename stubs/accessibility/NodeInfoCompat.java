// Stand-in: the name under which the code reaches androidx.core's AccessibilityNodeInfoCompat (field info
// is the wrapped platform node); actions are handed on to it.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;
    private final AccessibilityNodeInfoCompat compat;

    public NodeInfoCompat(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.info = compat.unwrap();
    }

    public void addAction(AccessibilityAction action) {
        compat.addAction(action.action);
    }
}
