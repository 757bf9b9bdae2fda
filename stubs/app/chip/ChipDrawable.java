// Stand-in: the name under which the chip helpers reach Material's ChipDrawable with its private state
// (closeIconVisible, shouldDrawText, text) and its protected onSizeChange. It wraps the library's drawable,
// reads that state from its public calls (again whenever the chip is told of a size change) and hands the
// calls on to it.
package app.chip;

import drawable.DrawableCallback;

public final class ChipDrawable implements DrawableCallback {
    public final com.google.android.material.chip.ChipDrawable drawable;
    public boolean closeIconVisible;
    // A Chip draws its text itself: the library's Chip turns the drawable's own text drawing off.
    public boolean shouldDrawText = false;
    public CharSequence text;

    public ChipDrawable(com.google.android.material.chip.ChipDrawable drawable) {
        this.drawable = drawable;
        refresh();
    }

    void refresh() {
        closeIconVisible = drawable.isCloseIconVisible();
        text = drawable.getText();
    }

    /** The library's onTextSizeChange runs its onSizeChange (and invalidates). */
    public void onSizeChange() {
        drawable.onTextSizeChange();
        refresh();
    }

    public void invalidateSelf() {
        drawable.invalidateSelf();
    }

    @Override
    public void onTextSizeChange() {
        onSizeChange();
    }
}
