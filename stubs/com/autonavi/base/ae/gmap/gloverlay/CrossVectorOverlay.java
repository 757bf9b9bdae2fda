// Stand-in: an AMap map-engine class as app.runner.DispatchRunnable's AMap branches reach it. The
// AMap stand-in (a plain map view) runs none of those branches.
package com.autonavi.base.ae.gmap.gloverlay;

public class CrossVectorOverlay extends BaseMapOverlay {
}
