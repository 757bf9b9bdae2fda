package app.chip;

import android.graphics.Typeface;

import drawable.ChipStateHolder;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.resources.TextAppearanceFontCallback;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * One class, two roles chosen by kind: 0 expects target to be a Chip, any other value a
 * ChipStateHolder; a mismatch throws ClassCastException.
 */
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
                // A Chip target ignores state changes; only a font being applied matters to it.
                return;
            default:
                ChipStateHolder chipState = (ChipStateHolder) this.target;
                chipState.dirty = true;
                // The drawable is reached through delegateRef and may be absent; then only the
                // dirty flag is set.
                TextDrawableDelegate callback = chipState.delegateRef.get();
                if (callback != null) {
                    ChipDrawable drawable = (ChipDrawable) callback;
                    drawable.onTextSizeChange();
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
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // Re-setting the text makes it lay out with the new font; the drawable holds the
                // chip's text whether or not it draws it.
                chip.setText(chipDrawable.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When z is true nothing happens, and dirty is left unchanged.
                if (z) {
                    return;
                }
                ChipStateHolder chipState = (ChipStateHolder) this.target;
                chipState.dirty = true;
                TextDrawableDelegate callback = chipState.delegateRef.get();
                if (callback != null) {
                    ChipDrawable drawable = (ChipDrawable) callback;
                    drawable.onTextSizeChange();
                    return;
                }
                return;
        }
    }
}
