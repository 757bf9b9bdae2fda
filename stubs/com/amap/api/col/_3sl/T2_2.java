// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import android.util.Log;

public final class T2_2 {
    private T2_2() {
    }

    /** Logs an SDK error with its class and method tags. */
    public static void a(Throwable error, String className, String method) {
        Log.w("AMap", className + "." + method, error);
    }
}
