// Stand-in for the AMap 3D map SDK's CameraUpdate (com.amap.api:3dmap, not served here): the camera
// position that AMap.moveCamera or animateCamera moves to.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
