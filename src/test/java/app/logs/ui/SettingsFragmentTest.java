/*
 * Hosts SettingsFragment in a themed, bare AppCompatActivity. It checks that the About, privacy
 * and user agreement rows each start the expected activity with the expected extras, and that the
 * factory reset row is hidden with no headset connected. Setup waits for TheRouter's route map
 * before building the host, so no row is tapped before routes are loaded. After each tap the main
 * looper is idled and the started intent is read from the application's shadow.
 */
package app.logs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evmelix.essonio.R;
import com.evmelix.essonio.ui.WebViewActivity;
import com.evmelix.essonio.ui.me.AboutActivity;
import com.therouter.router.RouteMapKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.LinearRowsBinding;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private Application app;
    private LinearRowsBinding rows;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // TheRouter reads its route map on a worker thread at start.
        for (int i = 0; i < 500 && !RouteMapKt.getInitedRouteMap(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, since the activity's views are created during setup.
        host.get().setTheme(R.style.Theme_Essonio);
        host.setup();
        SettingsFragment fragment = new SettingsFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // One more idle lets anything the fragment posted while attaching run before the binding
        // is read.
        ShadowLooper.idleMainLooper();
        rows = fragment.getBinding();
    }

    @After
    public void tearDown() {
        Timber.uprootAll();
    }

    /**
     * Returns the intent the tap started and fails if none was started. getNextStartedActivity
     * removes the intent it returns, so each later tap reads its own.
     */
    private Intent tap(View row) {
        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    @Test
    public void eachRowOpensItsPage() {
        assertEquals(AboutActivity.class.getName(), tap(rows.layoutAbout).getComponent().getClassName());

        Intent privacy = tap(rows.layoutPrivacy);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy row passes a remote page URL and the privacy title string as extras, while
        // the agreement row below points at a bundled asset page.
        assertEquals("https://policies.example/static/resource/privacypolicy.html", privacy.getStringExtra("url"));
        assertEquals(app.getString(R.string.privacy_title), privacy.getStringExtra("title"));

        Intent agreement = tap(rows.layoutUserAgreement);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("file:///android_asset/UserAgreement.html", agreement.getStringExtra("url"));
        assertEquals(app.getString(R.string.user_agreement_title), agreement.getStringExtra("title"));

        // Factory reset is offered only while a headset is connected.
        assertEquals(View.GONE, rows.layoutReset.getVisibility());
    }
}
