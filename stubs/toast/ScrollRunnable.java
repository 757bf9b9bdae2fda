// Stand-in: the AMap indoor floor picker's scroll runnable (com.amap.api.col.3sl, obfuscated): it
// scrolls the picker by offset rows.
package toast;

import com.amap.api.col._3sl.i1;

public final class ScrollRunnable implements Runnable {
    public final i1 view;
    public final int offset;
    public final int kind;

    public ScrollRunnable(i1 view, int offset, int kind) {
        this.view = view;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.scrollTo(0, view.rowHeight * offset);
    }
}
