package app.chip;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.List;

/**
 * Virtual view 0 is the chip body and 1 is the close icon.
 */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final void getVisibleVirtualViews(List<Integer> arrrayList) {
        boolean z = false;
        // Id 0 is always listed; id 1 only when a close icon exists and is visible (the chip does
        // not tell whether a close-icon listener is set).
        arrrayList.add(0);
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
            if (chipDrawable != null && chipDrawable.isCloseIconVisible()) {
                z = true;
            }
            if (z) {
                arrrayList.add(1);
            }
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
        // Any id other than 1 gets an empty description and empty bounds, so only the close icon
        // node carries real data here.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(new Rect());
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            // Fallback label formatted from the chip text; empty or null text becomes "" and trim
            // drops the leftover edge whitespace.
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131689588, text).trim());
        }
        // Bounds use the close icon's touch area, so the node covers where a tap is accepted.
        accessibilityNodeInfo.setBoundsInParent(closeIconTouchBounds(chip));
        nodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final int getVirtualViewAt(float x, float y) {
        // Inside the close icon's touch area is the close icon; anywhere else is the chip body.
        return chip.getCloseIcon() != null && closeIconTouchBounds(chip).contains((int) x, (int) y) ? 1 : 0;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final boolean onPerformActionForVirtualView(int i, int action, Bundle arguments) {
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        return i == 1 ? chip.performCloseIconClick() : chip.performClick();
    }

    /**
     * The close icon's touch area in the chip's coordinates, rounded towards zero; empty without a
     * close icon.
     */
    private static Rect closeIconTouchBounds(Chip chip) {
        RectF bounds = new RectF();
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if (chipDrawable != null && chipDrawable.getCloseIcon() != null) {
            chipDrawable.getCloseIconTouchBounds(bounds);
        }
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
