/*
 * Logs the result of a BLE write, tagged GeneralBle for kind 0 and BleLib for any other kind; it
 * changes no state and reports nothing further.
 */
package app.ble;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import timber.log.Timber;

public final class WriteCallback extends BleWriteCallback {
    public final int kind;

        public WriteCallback(int kind) {
            super();
            this.kind = kind;
        }


    @Override
    public final void onWriteFailure(BleException error) {
        switch (kind) {
            case 0:
                String f = "写入数据失败 -> " + error;
                Timber.Forest log = Timber.Forest;
                log.tag("GeneralBle");
                log.d(f);
                return;
            default:
                String str2 = "写入数据失败 -> " + error;
                Timber.Forest log2 = Timber.Forest;
                log2.tag("BleLib");
                log2.d(str2);
                return;
        }
    }

    @Override
    public final void onWriteSuccess(int current, int total, byte[] data) {
        String str;
        switch (kind) {
            case 0:
                if (data != null) {
                    str = "写入数据成功 -> " + HexUtil.formatHexString(data, true);
                    Timber.Forest log = Timber.Forest;
                    log.tag("GeneralBle");
                    log.d(str);
                    return;
                }
                return;
            default:
                if (data != null) {
                    str = "写入数据成功 -> " + HexUtil.formatHexString(data, true);
                    Timber.Forest log = Timber.Forest;
                    log.tag("BleLib");
                    log.d(str);
                    return;
                }
        }
        return;
    }
}
