/*
 * Reacts to font loading results by refreshing chip visuals, with kind choosing the target: 0 for
 * a Chip, any other value for a ChipStateHolder. For a Chip, a loaded font sets the text again and
 * requests layout and a redraw; a failure is ignored. For a state holder, the holder is marked
 * dirty, and if its reference still yields a drawable, that drawable's size is recomputed and it
 * is invalidated.
 */
package app.chip;

import android.graphics.Typeface;

import drawable.ChipStateHolder;
import drawable.DrawableCallback;
import com.google.android.material.resources.TextAppearanceFontCallback;


public final class ChipCallbackAdapter extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public ChipCallbackAdapter(int i, Object any) {
        super();
        this.kind = i;
        this.target = any;
    }

    private final void clearFlag(int i) {
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ChipStateHolder chipState = (ChipStateHolder) this.target;
                chipState.dirty = true;
                // When the reference yields null, only the dirty flag is set.
                DrawableCallback callback = (DrawableCallback) chipState.delegateRef.get();
                if (callback != null) {
                    ChipDrawable drawable = (ChipDrawable) callback;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.chipDrawable;
                // The text is set again: the drawable's text when the drawable draws text itself,
                // otherwise the view's current text.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When this flag is true, the holder is neither marked dirty nor redrawn.
                if (z) {
                    return;
                }
                ChipStateHolder chipState = (ChipStateHolder) this.target;
                chipState.dirty = true;
                DrawableCallback callback = (DrawableCallback) chipState.delegateRef.get();
                if (callback != null) {
                    ChipDrawable drawable = (ChipDrawable) callback;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
