/*
 * Handles the result of an MTU request and tags its logs by kind: GeneralBle for 0, BleLib
 * otherwise. A failure is only logged and not retried. A success logs the new size and calls
 * onConnected on the adapter held by the app's BleManager singleton; nothing else happens when no
 * adapter is set.
 */
package app.ble;

import app.ble3.BleManager;
import app.ble2.BleAdapter;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.exception.BleException;
import timber.log.Timber;

public final class MtuRequestCallback extends BleMtuChangedCallback {
    public final int kind;
    public final Object owner;

    public MtuRequestCallback(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public final void onSetMTUFailure(BleException exception) {
        switch (this.kind) {
            case 0:
                Timber.Forest log = Timber.Forest;
                log.tag("GeneralBle");
                log.e("requestMTU失败!");
                return;
            default:
                Timber.Forest log2 = Timber.Forest;
                log2.tag("BleLib");
                log2.e("requestMTU失败!");
                return;
        }
    }

    /** With the MTU set the link is ready: the current adapter starts its sync. */
    @Override
    public final void onMtuChanged(int mtu) {
        Timber.Forest log = Timber.Forest;
        // The same handler serves both stacks; only the log tag depends on kind.
        log.tag(this.kind == 0 ? "GeneralBle" : "BleLib");
        log.d("requestMTU成功：" + mtu);
        BleAdapter adapter = BleManager.Companion.getInstance().getAdapter();
        if (adapter != null) {
            adapter.onConnected();
        }
    }
}
