// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/** The SDK's indoor floor picker: its floor names, first shown row (j), selected row (l). */
public class i1 extends View {
    public ArrayList d;
    public int j;
    public int l;
    public int rowHeight;

    public i1(Context context) {
        super(context);
    }

    public void b(String[] names) {
        d = names == null ? new ArrayList() : new ArrayList(Arrays.asList(names));
    }
}
