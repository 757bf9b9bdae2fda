/*
 * Opens the web screen through TheRouter by path, passing url and title extras. It builds
 * WebViewActivity from the intent the router started and checks the loaded url and the toolbar
 * title. The route map must be loaded before navigation.
 */
package com.evmelix.essonio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.evmelix.essonio.R;
import com.therouter.TheRouter;
import com.therouter.router.RouteMapKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.WebBinding;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void routeOpensThePageWithItsTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TheRouter reads its route map on a worker thread at start.
        for (int i = 0; i < 500 && !RouteMapKt.getInitedRouteMap(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        TheRouter.build("/app/WebViewActivity")
                .withString("url", "file:///android_asset/UserAgreement.html")
                .withString("title", "用户协议")
                .navigation(app);
        ShadowLooper.idleMainLooper();
        // In Robolectric the router only records the start, so the activity is built separately
        // from the recorded intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

        WebBinding binding = (WebBinding) activity.getBinding();
        // The web view must have loaded exactly the url passed in the route.
        assertEquals("file:///android_asset/UserAgreement.html", shadowOf(binding.webView).getLastLoadedUrl());
        // The toolbar's title view must show the title extra unchanged.
        assertEquals("用户协议", ((TextView) binding.toolbarBinding.toolbar.findViewById(R.id.title)).getText().toString());
    }
}
