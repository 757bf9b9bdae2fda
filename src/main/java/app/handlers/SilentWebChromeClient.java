/*
 * A WebChromeClient whose progress callback does nothing, so page-load progress is ignored.
 */
package app.handlers;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// WebChromeClient：对网页进度变化回调不做处理。
public final class SilentWebChromeClient extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView webView, int i) {
    }
}
