// Stand-in for the AMap 3D map SDK's com.amap.api.maps.MapView (not served here): a plain view in
// the find-device layout. The map members its screen calls come with that screen.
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
}
