/*
 * Starts a BLE scan for ConnectActivity once permissions are granted, and asks for Bluetooth
 * permissions again when its dialog button is clicked. startScan checks the phone's adapter, sets
 * a five-minute scan rule on the shared BleClient and starts the activity's animation. Then, under
 * the BleScanner holder lock, it hands a ConnectStateCollector to the scan presenter as its
 * callback. A failure after the adapter checks is reported to that collector through onScanFailed.
 */
package app.equalizer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import bleclient.BleClient;
import bleclient.BleClientHolder;
import blekit.BleUtils;
import blescan.BleScanner;
import blescan.ScanPresenter;
import blescan.ScanRuleConfig;
import blescan.ScanStartedTask;
import bletasks.BleTask;

import com.amap.api.col._3sl.N2_2;
import com.evmelix.essonio.ui.headset.ConnectActivity;

import dialogkit.BaseDialog;
import dialogkit.DialogClickListener;
import dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import permissions.PermissionCallback;

import java.util.ArrayList;

public final class ConnectScanner implements DialogClickListener, PermissionCallback {

    public final ConnectActivity activity;

    public ConnectScanner(ConnectActivity connectActivity) {
        this.activity = connectActivity;
    }

    @Override
    public void startScan(ArrayList permissions, boolean allGranted) {
        ConnectActivity activity = this.activity;
        // If any permission was denied, the method returns without scanning, showing a tip or
        // reporting a failure.
        if (allGranted) {
            BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(BluetoothManager.class);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            // Each adapter check shows a short tip and returns before any scan state or animation
            // is touched.
            if (bluetoothAdapter == null) {
                PopTip.show("您的设备不支持蓝牙");
                return;
            }
            if (!bluetoothAdapter.isEnabled()) {
                PopTip.show("请打开手机蓝牙");
                return;
            }

            ScanRuleConfig scanConfig = new ScanRuleConfig();
            // 300000 ms is five minutes. This value becomes presenter.timeout below and sets when
            // the stop task fires.
            scanConfig.scanTimeout = 300000L;

            BleClient client = BleClientHolder.instance;
            client.scanRuleConfig = scanConfig;
            if (activity.animatorSet != null && !activity.animatorSet.isStarted()) {
                activity.animatorSet.start();
            }

            ConnectStateCollector connectStateCollector = new ConnectStateCollector(activity);
            BluetoothAdapter bluetoothAdapter2 = client.bluetoothAdapter;
            // Tests the client's own adapter. Here a failure goes to the collector instead of a
            // tip.
            if (bluetoothAdapter2 == null || !bluetoothAdapter2.isEnabled()) {
                BleUtils.log("Bluetooth not enable!");
                connectStateCollector.onScanFailed();
            } else {
                ScanRuleConfig config = client.scanRuleConfig;
                config.getClass();

                long timeout = config.scanTimeout;

                ScanStateHolder holder = BleScanner.holder;
                synchronized (holder) {
                    // A scan starts only in state 1; any other state makes the request fail. A
                    // successful start moves the state to 2, and a failed one leaves it at 1.
                    if (holder.state != 1) {
                        if (BleUtils.debug) {
                            Log.w("FastBle", "scan action already exists, complete the previous scan action first");
                        }
                        connectStateCollector.onScanFailed();
                    } else {
                        ScanPresenter presenter = (ScanPresenter) holder.presenter;

                        presenter.timeout = timeout;
                        presenter.callback = connectStateCollector;
                        HandlerThread handlerThread = new HandlerThread(ScanPresenter.class.getSimpleName());
                        presenter.handlerThread = handlerThread;
                        handlerThread.start();
                        presenter.workHandler = new N2_2(presenter.handlerThread.getLooper(), presenter);
                        presenter.handling = true;
                        // A null UUID filter makes the platform report every LE device to the
                        // presenter.
                        boolean startLeScan = client.bluetoothAdapter.startLeScan(null, (ScanPresenter) holder.presenter);
                        holder.state = startLeScan ? 2 : 1;

                        ScanPresenter presenter2 = (ScanPresenter) holder.presenter;
                        presenter2.results.clear();
                        presenter2.mainHandler.removeCallbacksAndMessages(null);
                        presenter2.workHandler.removeCallbacksAndMessages(null);
                        Handler handler = presenter2.mainHandler;
                        if (startLeScan) {
                            long delay = presenter2.timeout;
                            // The stop task is posted only for a started scan with a positive
                            // timeout. With the rule above, it fires 300000 ms after the start.
                            if (delay > 0) {
                                handler.postDelayed(new BleTask(1), delay);
                            }
                        }
                        // Posted in both outcomes, so the presenter learns whether the start
                        // succeeded.
                        handler.post(new ScanStartedTask(presenter2, startLeScan));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(BaseDialog dialog) {
        TipDialog tipDialog = (TipDialog) dialog;
        this.activity.requestBluetoothPermissions();
    }
}
