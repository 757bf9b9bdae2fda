// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

public final class a3_2 {
    private a3_2() {
    }

    /** Keeps the record while the store is under its count limit. */
    public static void g(String key, byte[] record, U3_2 config) {
        synchronized (config.records) {
            if (config.maxCount <= 0 || config.records.size() < config.maxCount) config.records.add(record);
        }
    }
}
