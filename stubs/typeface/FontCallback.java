// Stand-in: the name under which the code calls androidx's ResourcesCompat.FontCallback
// (onTypefaceResolved = onFontRetrieved).
package typeface;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceResolved(Typeface typeface);
}
