// Stand-in: an AMap map-engine class as app.runner.DispatchRunnable's AMap branches reach it. The
// AMap stand-in (a plain map view) runs none of those branches.
package com.autonavi.base.amap.api.mapcore;

import com.autonavi.base.amap.mapcore.MapConfig;

public interface IAMapDelegate {
    MapConfig getMapConfig();

    void setMapCustomEnable(boolean enable, boolean reload);

    void reloadMapCustomStyle();
}
