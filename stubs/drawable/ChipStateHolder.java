// Stand-in for the state of Material's TextDrawableHelper (textWidthDirty and the weak delegate) as the
// first-commit copy of its font callback (app.chip.ChipCallbackAdapter) reads it; the served class keeps
// both fields private.
package drawable;

import java.lang.ref.WeakReference;

public final class ChipStateHolder {
    public boolean dirty = true;
    public WeakReference<DrawableCallback> delegateRef = new WeakReference<>(null);
}
