// Stand-in: the name under which the chip helpers (ChipAccessibilityHelper, ChipCallbackAdapter) reach
// Material's Chip together with its private parts (EMPTY_BOUNDS, hasCloseIcon, the chip drawable, the
// close-icon listener, the close icon's touch bounds). It is a Material Chip and keeps those parts from the
// library's public calls.
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Chip extends com.google.android.material.chip.Chip {
    public static final Rect EMPTY_BOUNDS = new Rect();

    // No initialisers: the library's constructor already sets the drawable through setChipDrawable.
    public ChipDrawable chipDrawable;
    public View.OnClickListener onCloseIconClickListener;

    public Chip(Context context) {
        super(context);
        keepDrawable();
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        keepDrawable();
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        keepDrawable();
    }

    private void keepDrawable() {
        if (chipDrawable == null && getChipDrawable() != null) {
            chipDrawable = new ChipDrawable((com.google.android.material.chip.ChipDrawable) getChipDrawable());
        }
    }

    @Override
    public void setChipDrawable(com.google.android.material.chip.ChipDrawable drawable) {
        super.setChipDrawable(drawable);
        chipDrawable = new ChipDrawable(drawable);
    }

    @Override
    public void onChipDrawableSizeChange() {
        super.onChipDrawableSizeChange();
        // Text and close-icon changes resize the drawable, so its state is read again here.
        if (chipDrawable != null) {
            chipDrawable.refresh();
        }
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        super.setOnCloseIconClickListener(listener);
        onCloseIconClickListener = listener;
    }

    public boolean hasCloseIcon() {
        return chipDrawable != null && chipDrawable.drawable.getCloseIcon() != null;
    }

    /** The close icon's touch area, rounded towards zero; empty without a close icon or its listener. */
    public static Rect getCloseIconTouchBoundsInt(Chip chip) {
        RectF bounds = new RectF();
        if (chip.hasCloseIcon() && chip.onCloseIconClickListener != null) {
            chip.chipDrawable.drawable.getCloseIconTouchBounds(bounds);
        }
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
