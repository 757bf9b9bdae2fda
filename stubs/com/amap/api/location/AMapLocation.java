// Stand-in for the AMap location SDK's AMapLocation (com.amap.api:location, not served here): a
// platform Location, as in the SDK, plus the address this app reads.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address;

    public AMapLocation(Location location) {
        super(location);
    }

    /** The reverse-geocoded address, or null when none was looked up or found. */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
