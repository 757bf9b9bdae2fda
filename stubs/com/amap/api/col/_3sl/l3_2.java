// Stand-in: an AMap SDK internal (obfuscated com.amap.api.col.3sl, which Java cannot name) as
// app.runner.DispatchRunnable's AMap branches reach it. The AMap stand-in (a plain map view) runs
// none of those branches.
package com.amap.api.col._3sl;

/** An SDK upload strategy, possibly wrapping another. */
public final class l3_2 {
    public final l3_2 inner;
    public final int kind;

    public l3_2(int kind) {
        this(null, kind);
    }

    public l3_2(l3_2 inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
