// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

/** An indoor building: its floor names and the active one. */
public class G_2 {
    public String[] floor_names = new String[0];
    public String activeFloorName;
}
