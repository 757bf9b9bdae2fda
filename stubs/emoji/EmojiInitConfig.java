// Stand-in: the name under which the code extends Material's TextAppearanceFontCallback; it is one, and
// hands the library's two calls on to the code's names for them.
package emoji;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class EmojiInitConfig extends TextAppearanceFontCallback {
    public abstract void onStateChanged(int reason);

    public abstract void onFontApplied(Typeface typeface, boolean fontResolvedSynchronously);

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onStateChanged(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        onFontApplied(typeface, fontResolvedSynchronously);
    }
}
