package app.ble;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Log-only write listener; kind 0 tags messages GeneralBle, other values BleLib.
 */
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
                Intrinsics.checkNotNull(f, "any");
                Timber.Forest log = Timber.Forest;
                log.tag("GeneralBle");
                log.d(f.toString());
                return;
            default:
                String str2 = "写入数据失败 -> " + error;
                Intrinsics.checkNotNull(str2, "any");
                Timber.Forest log2 = Timber.Forest;
                log2.tag("BleLib");
                log2.d(str2.toString());
                return;
        }
    }

    @Override
    public final void onWriteSuccess(int current, int total, byte[] data) {
        byte[] bytes = data;
        String str;
        switch (kind) {
            case 0:
                // A successful write with a null payload produces no log line.
                if (bytes != null) {
                    str = "写入数据成功 -> " + HexUtil.formatHexString(bytes, true);
                    Intrinsics.checkNotNull(str, "any");
                    Timber.Forest log = Timber.Forest;
                    log.tag("GeneralBle");
                    log.d(str.toString());
                    return;
                }
                return;
            default:
                if (bytes != null) {
                    str = "写入数据成功 -> " + HexUtil.formatHexString(bytes, true);
                    Intrinsics.checkNotNull(str, "any");
                    Timber.Forest log = Timber.Forest;
                    log.tag("BleLib");
                    log.d(str.toString());
                    return;
                }
        }
        return;
    }
}
