// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import com.autonavi.base.ae.gmap.GLMapEngine;

/** The SDK's map delegate: indoor state, its GL engine and engine id. */
public class A4 {
    public boolean q;
    public G_2 u;
    public GLMapEngine a0;
    public int o;
    public G_2 shownBuilding;

    public void setIndoorBuildingInfo(G_2 building) {
        shownBuilding = building;
    }
}
