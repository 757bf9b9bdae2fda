/*
 * Base binding for a web page screen that stores a WebView and an included toolbar binding. It
 * passes 1 to the superclass, as ButtonListBinding, LabelValueBinding and MapLayoutBinding do.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebBinding extends androidx.databinding.ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    public final WebView webView;
    public WebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
          ToolbarBinding toolbarBinding, WebView webView) {
        super(bindingComponent, root, 1);
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
