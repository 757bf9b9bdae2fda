/*
 * Tests the launcher screen in four cases. A first run shows the consent dialog and no countdown.
 * The two links in the consent text open the web screen with the agreement and privacy pages.
 * Agreeing stores the MMKV flag and starts the main screen. A stored flag skips the dialog and
 * counts down to main. setUp waits for TheRouter's route map, and await() is the shared polling
 * helper.
 */
package com.evmelix.essonio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.evmelix.essonio.R;
import com.tencent.mmkv.MMKV;
import com.therouter.router.RouteMapKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

/** The launcher: consent on the first run, the countdown afterwards, then the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WelcomeActivityTest {
    /**
     * Set anew before each test; assertMainStarted reads started activities from it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Navigation needs TheRouter's route map, which it reads on a worker thread at start.
        await(RouteMapKt::getInitedRouteMap, 5000);
    }

    @Test
    public void freshStartShowsTheConsentDialog() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        View content = activity.getWindow().getDecorView().findViewById(R.id.content);
        assertNotNull(content);
        // The view's own toString is the failure message, so a failing run shows which view was
        // found.
        assertTrue(content.toString(), ((TextView) content).getText().toString().contains(activity.getString(R.string.privacy_link)));
        assertNotNull(activity.getWindow().getDecorView().findViewById(R.id.agreeTv));
        assertNotNull(activity.getWindow().getDecorView().findViewById(R.id.disagreeTv));
        // No countdown exists while consent is pending.
        assertNull(activity.countdown);
    }

    @Test
    public void consentLinksOpenTheAgreementAndPrivacyPages() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView content = activity.getWindow().getDecorView().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorting by start offset fixes which link is which: the earlier one is the agreement, the
        // later one the privacy page. Exactly two links must exist.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals(2, links.length);

        // Clicks the span directly. Each click starts one activity, which is taken off the queue
        // before the next click.
        links[0].onClick(content);
        ShadowLooper.idleMainLooper();
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("file:///android_asset/UserAgreement.html", agreement.getStringExtra("url"));
        assertEquals(activity.getString(R.string.user_agreement_link), agreement.getStringExtra("title"));

        links[1].onClick(content);
        ShadowLooper.idleMainLooper();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://privacy.example/static/resource/app_privacypolicy.html", privacy.getStringExtra("url"));
        assertEquals(activity.getString(R.string.privacy_link), privacy.getStringExtra("title"));
    }

    @Test
    public void agreeingStoresTheFlagAndOpensMain() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        activity.getWindow().getDecorView().findViewById(R.id.agreeTv).performClick();
        ShadowLooper.idleMainLooper();

        // Read with a default of false, so the key must have been written as true.
        assertTrue(MMKV.defaultMMKV().decodeBool("agree_pp_flag", false));
        assertMainStarted();
        // Agreeing also finishes the welcome screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartCountsDownToMain() {
        // Writes the flag before the activity is built, so its creation sees a returning user.
        MMKV.defaultMMKV().encode("agree_pp_flag", true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // No consent dialog is shown once the flag is stored.
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.agreeTv));
        assertNotNull(activity.countdown);
        assertFalse(activity.isFinishing());

        // Three ticks a second apart: 3, 2, 1; the last one opens the main screen.
        await(activity::isFinishing, 6000);
        // Ties the finish to the countdown's final state, so another path that finishes the screen
        // would fail here.
        assertEquals(2, activity.countdown.state);
        assertMainStarted();
    }

    /**
     * Pops the next started activity, so each call consumes one start.
     */
    private void assertMainStarted() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Checks the condition, then the wall-clock deadline, then idles the main looper and sleeps 10
     * ms, and repeats. Because the condition is checked first, a condition that turns true just
     * past the deadline still passes. An interrupt fails the test. For example, with 5000 ms and a
     * condition that holds after 30 ms, about three rounds run.
     */
    private static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + millis + " ms");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
