// Stand-in for the AMap 3D map SDK's com.amap.api.maps.MapView (not served here): a plain view in
// the find-device layout, with one AMap (getMap) that keeps camera and markers. The lifecycle calls the
// SDK asks its screen to forward are taken and do nothing more: a plain view has no map engine.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final AMap map = new AMap();

    public AMap getMap() {
        return map;
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
