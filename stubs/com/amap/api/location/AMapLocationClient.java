// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api:location, not served here):
// only the members this app calls, answering from Android's LocationManager (last known fix, and
// updates from every enabled provider on the main looper). Addresses come from Android's Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener updates = this::deliver;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The newest last known fix of any provider, or null when there is none or no permission. */
    public AMapLocation getLastKnownLocation() {
        Location newest = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest == null ? null : toAMapLocation(newest);
    }

    /** Asks every enabled provider for fixes at the option's interval; each goes to the listener. */
    public void startLocation() {
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
        }
    }

    /** Stops the updates; the client is not used again. */
    public void onDestroy() {
        locationManager.removeUpdates(updates);
    }

    private void deliver(Location location) {
        if (listener != null) {
            listener.onLocationChanged(toAMapLocation(location));
        }
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation result = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    result.setAddress(found.get(0).getAddressLine(0));
                }
            } catch (IOException e) {
                // No address: the fix is still delivered.
            }
        }
        return result;
    }
}
