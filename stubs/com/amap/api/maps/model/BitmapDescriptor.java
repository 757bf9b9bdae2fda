// Stand-in for the AMap 3D map SDK's BitmapDescriptor (com.amap.api:3dmap, not served here): a
// marker icon, kept as the drawable resource it was made from (the plain map draws no icons).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
