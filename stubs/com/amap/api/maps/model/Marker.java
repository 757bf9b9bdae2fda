// Stand-in for the AMap 3D map SDK's Marker (com.amap.api:3dmap, not served here): a marker that
// AMap.addMarker placed, as its options said.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public boolean isVisible() {
        return options.isVisible();
    }
}
