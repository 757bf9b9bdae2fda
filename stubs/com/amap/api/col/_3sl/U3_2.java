// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

import java.util.ArrayList;
import java.util.List;

/** An SDK log record store's configuration and its records. */
public final class U3_2 {
    public l3_2 e;
    public String name;
    public int maxCount;
    public int maxBytes;
    public final List<byte[]> records = new ArrayList<>();
}
