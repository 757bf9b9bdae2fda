// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import android.content.Context;
import android.view.View;

/** The SDK's indoor view. */
public class d1_2 extends View {
    public d1_2(Context context) {
        super(context);
    }
}
