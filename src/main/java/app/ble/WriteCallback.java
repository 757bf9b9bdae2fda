package app.ble;

import bytes.ByteUtils;
import callback.WriteListener;
import app.equalizer.DeviceViewBinder;
import error.BleError;
import log.BluetoothLogs;
import log.LogFacade;
import runtime.Checks;

/**
 * Log-only write listener; kind 0 tags messages GeneralBle, other values BleLib.
 */
public final class WriteCallback extends WriteListener {
    public final int kind;

        public WriteCallback(int i) {
            super();
            this.kind = i;
        }


    @Override
    public final void onWriteFail(BleError error) {
        switch (kind) {
            case 0:
                String f = "写入数据失败 -> " + error;
                Checks.checkNotNull("any",f);
                LogFacade log = BluetoothLogs.logger;
                log.tag("GeneralBle");
                log.debug(f.toString());
                return;
            default:
                String str2 = "写入数据失败 -> " + error;
                Checks.checkNotNull("any", str2);
                LogFacade log2 = BluetoothLogs.logger;
                log2.tag("BleLib");
                log2.debug(str2.toString());
                return;
        }
    }

    @Override
    public final void onWriteSuccess(byte[] data) {
        byte[] bytes = data;
        String str;
        switch (kind) {
            case 0:
                // A successful write with a null payload produces no log line.
                if (bytes != null) {
                    str = "写入数据成功 -> " + ByteUtils.joinToString(bytes, " ", new DeviceViewBinder(7));;
                    Checks.checkNotNull("any",str);
                    LogFacade log = BluetoothLogs.logger;
                    log.tag("GeneralBle");
                    log.debug(str.toString());
                    return;
                }
                return;
            default:
                if (bytes != null) {
                    // Other kinds format the bytes with DeviceViewBinder(8) instead of 7, so their
                    // output differs from kind 0.
                    str = "写入数据成功 -> " + ByteUtils.joinToString(bytes, " ", new DeviceViewBinder(8));;
                    Checks.checkNotNull("any",str);
                    LogFacade log = BluetoothLogs.logger;
                    log.tag("BleLib");
                    log.debug(str.toString());
                    return;
                }
        }
        return;
    }
}
