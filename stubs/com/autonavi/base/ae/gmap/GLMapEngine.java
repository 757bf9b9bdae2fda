// Stand-in: an AMap map-engine class as app.runner.DispatchRunnable's AMap branches reach it. The
// AMap stand-in (a plain map view) runs none of those branches.
package com.autonavi.base.ae.gmap;

import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;

import java.util.HashMap;
import java.util.Map;

/** Per engine id its overlay bundle, traffic texture and the single taps it was given. */
public class GLMapEngine {
    private final Map<Integer, GLOverlayBundle> bundles = new HashMap<>();
    private final Map<Integer, byte[]> trafficTextures = new HashMap<>();
    public int singleTaps;

    public GLOverlayBundle getOverlayBundle(int engineId) {
        GLOverlayBundle bundle = bundles.get(engineId);
        if (bundle == null) bundles.put(engineId, bundle = new GLOverlayBundle());
        return bundle;
    }

    public void setTrafficStyleWithTextureData(int engineId, byte[] data) {
        trafficTextures.put(engineId, data);
    }

    public void addGestureSingleTapMessage(float x, float y) {
        singleTaps++;
    }
}
