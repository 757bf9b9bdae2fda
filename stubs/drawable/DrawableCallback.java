// Stand-in: the name under which the code reaches Material's TextDrawableHelper.TextDrawableDelegate (the
// drawable whose text is measured); app.chip.ChipDrawable is one.
package drawable;

public interface DrawableCallback {
    void onTextSizeChange();
}
