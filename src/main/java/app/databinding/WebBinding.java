package app.databinding;

import android.view.View;
import android.webkit.WebView;

/**
 * Holds a toolbarBinding, so it passes 1 to the superclass.
 */
public abstract class WebBinding extends h0.e_2 {
    public final ToolbarBinding toolbarBinding;
    public final WebView webView;
    public WebBinding(h0.b_2 bindingComponent, View root,
          ToolbarBinding toolbarBinding, WebView webView) {
        super(bindingComponent, root, 1);
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
