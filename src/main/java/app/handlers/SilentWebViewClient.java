/*
 * A WebViewClient that loads every requested navigation inside the same WebView and ignores page
 * start, finish and error callbacks.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// WebViewClient：拦截 URL 跳转并全部加载到当前 WebView，页面加载回调为空实现。
public final class SilentWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView != null) {
            webView.loadUrl(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
        }
        // Returning true tells the WebView not to handle the navigation itself; the loadUrl above
        // is what keeps it in this view, and with a null webView nothing is loaded.
        return true;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }
}
