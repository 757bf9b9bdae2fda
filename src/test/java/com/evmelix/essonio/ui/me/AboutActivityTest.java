/*
 * Tests the hidden entry on the about screen. Once the route map is loaded, it checks the version
 * text. It then shows that four logo taps followed by a 3 s idle reset the tap count without
 * starting anything, and that five taps in a row start LogSettingsActivity. tearDown uproots every
 * Timber tree so none outlives the test.
 */
package com.evmelix.essonio.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.therouter.router.RouteMapKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.databinding.TextImageToolbarBinding;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void tearDown() {
        Timber.uprootAll();
    }

    @Test
    public void fiveLogoTapsOpenLogSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits for the route map for at most about 5 s without failing, so that navigation has a
        // route.
        for (int i = 0; i < 500 && !RouteMapKt.getInitedRouteMap(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextImageToolbarBinding binding = (TextImageToolbarBinding) activity.getBinding();
        assertEquals("V1.0.0", binding.versionTv.getText().toString());

        // Four taps, then a pause past the reset window: the count starts again.
        for (int i = 0; i < 4; i++) {
            binding.logoIv.performClick();
        }
        // Runs delayed main-looper tasks due within 3 s, so the screen's reset of the tap count
        // gets to run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, activity.clickCount);
        // Peek does not consume the start, so nothing must have been started at all.
        assertNull(shadowOf(app).peekNextStartedActivity());

        for (int i = 0; i < 5; i++) {
            binding.logoIv.performClick();
        }
        // The fifth tap in a row triggers navigation, which is collected after this idle.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LogSettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
