// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import android.content.Context;
import android.widget.Toast;

public final class I0_2 {
    private I0_2() {
    }

    /** Shows the SDK's message as a toast when a context is there. */
    public static void a(Context context, String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
