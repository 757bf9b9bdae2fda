// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import android.content.Context;

public final class w1 {
    private w1() {
    }

    public static U3_2 b() {
        return new U3_2();
    }

    /** Fills the store's name and its limits (count, bytes). */
    public static void i(Context context, U3_2 config, String name, int maxCount, int maxBytes, String version) {
        config.name = name;
        config.maxCount = maxCount;
        config.maxBytes = maxBytes;
    }
}
