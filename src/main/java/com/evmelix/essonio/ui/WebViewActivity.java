/*
 * Shows one web page under a toolbar: initViews titles the toolbar with title, hands the view to
 * the silent web clients and then loads url.
 */
package com.evmelix.essonio.ui;

import app.databinding.WebBinding;
import app.handlers.SilentWebChromeClient;
import app.handlers.SilentWebViewClient;
import app.ui.base.BaseActivity;

import com.evmelix.essonio.R;
import com.therouter.router.Autowired;
import com.therouter.router.Route;

/**
 * Web page screen. TheRouter injects the page address and the title that the opener passes.
 */
@Route(path = "/app/WebViewActivity")
public final class WebViewActivity extends BaseActivity {
    /**
     * Filled from the route extra "url"; WelcomeActivity.openWebView sets the extras "url" and
     * "title" under these names.
     */
    @Autowired
    public String url = "";
    @Autowired
    public String title = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void initViews() {
        WebBinding binding = (WebBinding) getBinding();
        setupToolbar(title, binding.toolbarBinding.toolbar);
        // The clients are set before loadUrl so that the first load already goes through them.
        binding.webView.setWebViewClient(new SilentWebViewClient());
        binding.webView.setWebChromeClient(new SilentWebChromeClient());
        binding.webView.loadUrl(url);
    }
}
