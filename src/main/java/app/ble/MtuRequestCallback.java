package app.ble;

import callback.RequestCallback;
import log.BluetoothLogs;
import log.LogFacade;

/**
 * kind only picks the log tag: 0 logs under GeneralBle, anything else under BleLib; a failure is
 * logged and nothing more happens.
 */
public final class MtuRequestCallback extends RequestCallback {
    public final int kind;
    public final Object owner;

    public MtuRequestCallback(int i, Object any) {
        super();
        this.kind = i;
        this.owner = any;
    }

    public final void onRequestMtuFail() {
        switch (this.kind) {
            case 0:
                LogFacade log = BluetoothLogs.logger;
                log.tag("GeneralBle");
                log.error("requestMTU失败!");
                return;
            default:
                LogFacade log2 = BluetoothLogs.logger;
                log2.tag("BleLib");
                log2.error("requestMTU失败!");
                return;
        }
    }
}
