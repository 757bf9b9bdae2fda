// Stand-in: an AMap map-engine class as app.runner.DispatchRunnable's AMap branches reach it. The
// AMap stand-in (a plain map view) runs none of those branches.
package com.autonavi.base.ae.gmap.gloverlay;

import java.util.ArrayList;
import java.util.List;

/** The overlays drawn by one engine. */
public class GLOverlayBundle {
    public final List<BaseMapOverlay> overlays = new ArrayList<>();

    public void addOverlay(BaseMapOverlay overlay) {
        overlays.add(overlay);
    }

    public void removeOverlay(BaseMapOverlay overlay) {
        overlays.remove(overlay);
    }
}
