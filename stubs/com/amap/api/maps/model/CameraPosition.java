// Stand-in for the AMap 3D map SDK's CameraPosition (com.amap.api:3dmap, not served here): where
// the camera looks and at what zoom.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
