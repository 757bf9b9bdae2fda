/*
 * Drives MainActivity in Robolectric with both location permissions granted up front. One test
 * switches between the headset and me tabs and checks which fragment shows and which tab views are
 * selected. The other checks that a GPS request with a 20 s interval is registered after setup and
 * removed on destroy. Each test cancels the activity's timer in a finally block, so a failed
 * assertion still stops it.
 */
package com.evmelix.essonio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.IconPanelBinding;

/** The main screen's bottom tabs and its location client. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    @Test
    public void meTabSwitches() {
        Application app = RuntimeEnvironment.getApplication();
        // With location allowed there is no explanation dialog over the tabs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try {
            // Runs posted work, such as the first fragment transaction, before fragment state is
            // read.
            ShadowLooper.idleMainLooper();
            IconPanelBinding binding = (IconPanelBinding) activity.getBinding();
            Fragment home = (Fragment) activity.homeFragment.getValue();
            // The tabs switch by hiding and showing fragments that stay added, so the checks are
            // on isHidden together with isAdded.
            assertTrue(home.isAdded() && !home.isHidden());
            assertTrue(binding.tabHeadsetIv.isSelected());
            assertFalse(binding.tabMeIv.isSelected());

            // Each tab click is followed by a looper idle, because fragment transactions commit
            // asynchronously.
            binding.tabMeLayout.performClick();
            ShadowLooper.idleMainLooper();

            Fragment me = (Fragment) activity.mineFragment.getValue();
            assertTrue(me.isAdded() && !me.isHidden());
            assertTrue(home.isHidden());
            // The me fragment's view must sit directly inside fragmentContainer.
            assertSame(activity.findViewById(com.evmelix.essonio.R.id.fragmentContainer), me.getView().getParent());
            // The selected tab marks both its icon and its label, and the other tab's icon is
            // cleared.
            assertTrue(binding.tabMeIv.isSelected() && binding.tabMeTv.isSelected());
            assertFalse(binding.tabHeadsetIv.isSelected());

            binding.tabHeadsetLayout.performClick();
            ShadowLooper.idleMainLooper();
            // Switching back restores the first state: home shown, me hidden.
            assertTrue(!home.isHidden() && me.isHidden());
            assertTrue(binding.tabHeadsetIv.isSelected());
        } finally {
            activity.cancelTimer();
        }
    }

    @Test
    public void locationClientStartsOnceLocationIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables the GPS provider so that the client's request appears under that provider in the
        // shadow.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        try {
            ShadowLooper.idleMainLooper();
            // The AMap client asks the platform for a fix every 20 s.
            assertFalse(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
            // Only the first GPS request is read; its interval must be exactly 20000 ms.
            assertEquals(20000L, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

            // Closing the main screen stops the client.
            screen.pause().stop().destroy();
            // Destroying through the controller runs the activity's teardown, which must leave no
            // GPS listener.
            assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        } finally {
            activity.cancelTimer();
        }
    }
}
