// Stand-in: the name under which the code reaches androidx.core's
// AccessibilityNodeInfoCompat.AccessibilityActionCompat; holds the library's action.
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class AccessibilityAction {
    public static final AccessibilityAction ACTION_CLICK = new AccessibilityAction(AccessibilityActionCompat.ACTION_CLICK);

    public final AccessibilityActionCompat action;

    private AccessibilityAction(AccessibilityActionCompat action) {
        this.action = action;
    }
}
