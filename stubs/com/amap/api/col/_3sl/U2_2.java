// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import java.util.Vector;

public final class U2_2 {
    public static final Vector b = new Vector();

    private U2_2() {
    }
}
