/*
 * Supplies two callbacks for the device list of ConnectActivity, picked by kind. Kind 0 sets up a
 * BindAdapter: it registers a ListBindingDispatcher for ConnectDeviceModel rows, binds each row
 * with DeviceViewBinder kind 0 and routes clicks on the tv0 view to a new ConnectAction of kind 1.
 * Any other kind is that click handler. It stops the scan animation and any scan, shows a wait
 * dialog, stores the clicked device's MAC and type on the activity and asks the BLE connector to
 * connect.
 */
package app.equalizer;

import android.animation.AnimatorSet;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ListBindingDispatcher;

import blekit.BleUtils;
import blescan.BleScanner;

import com.evmelix.essonio.R;
import com.evmelix.essonio.ui.headset.ConnectActivity;

import kotlin.Unit;
import dialogkit.BaseDialog;
import dialogs.WaitDialog;
import dialogs.WaitDialogImpl;
import dialogs.WaitDialogRefresh;
import dialogs.WaitDialogTask;
import kotlin.jvm.functions.Function2;
import listkit.BindAdapter;
import listkit.BindHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import style.WaitStyle;

import java.lang.reflect.Modifier;

public final class ConnectAction implements Function2 {

    /**
     * Selects the branch of invoke: 0 sets up the adapter, and every other value handles a row
     * click.
     */
    public final int kind;
    public final ConnectActivity activity;

    public ConnectAction(ConnectActivity connectActivity, int kind) {
        this.kind = kind;
        this.activity = connectActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ConnectActivity connectActivity = this.activity;
        switch (this.kind) {
            case 0:
                BindAdapter adapter = (BindAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                ListBindingDispatcher listBindingDispatcher = new ListBindingDispatcher(1);
                // ConnectDeviceModel is a final class, so the typeMap branch is the one taken.
                // Both branches check that the dispatcher is a two-argument function before
                // storing it under the model's Kotlin class.
                if (Modifier.isInterface(ConnectDeviceModel.class.getModifiers())) {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(listBindingDispatcher, 2);
                    adapter.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(ConnectDeviceModel.class), listBindingDispatcher);
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(listBindingDispatcher, 2);
                    adapter.typeMap.put(Reflection.getOrCreateKotlinClass(ConnectDeviceModel.class), listBindingDispatcher);
                }
                adapter.onBind = new DeviceViewBinder(0);
                // Clicks are bound to the tv0 view inside each row, not to the whole row, and the
                // handler shares this activity.
                adapter.onClick(R.id.tv0, new ConnectAction(connectActivity, 1));
                return unit;
            default:
                BindHolder holder = (BindHolder) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                // Ends the animator set, if one exists, so the animation stops once a device is
                // picked.
                AnimatorSet animatorSet = connectActivity.animatorSet;
                if (animatorSet != null) {
                    animatorSet.end();
                }
                // An active scan is stopped before connecting only when scanning is set.
                if (connectActivity.scanning) {
                    BleScanner.holder.stopScan();
                }
                String string = connectActivity.getString(R.string.device_category_headphones);
                // wasShowing is read before dismissAll clears existing wait dialogs. Below, it
                // decides whether the instance is reattached or shown a second time.
                boolean wasShowing = WaitDialog.isShowing();
                if (wasShowing) {
                    WaitDialog.dismissAll();
                }
                WaitDialog waitDialog = WaitDialog.get();
                waitDialog.message = string;
                int type = waitDialog.type;
                // Changes the dialog to type 1 and its matching style only when it has another
                // type. If a dialog implementation already exists, the refresh is posted to the
                // main thread so its view follows the new type.
                if (type != 1) {
                    waitDialog.style = WaitStyle.forType(1);
                    waitDialog.type = 1;
                    if (waitDialog.getDialogImpl() != null) {
                        WaitDialogImpl dialogImpl = waitDialog.getDialogImpl();
                        dialogImpl.getClass();
                        BaseDialog.runOnMain(new WaitDialogRefresh(dialogImpl, 1, 0));
                    }
                }
                waitDialog.show();
                if (wasShowing) {
                    WaitDialog current = WaitDialog.get();
                    current.attach();
                    BaseDialog.runOnMain(new WaitDialogTask(current, 0));
                } else {
                    WaitDialog.get().show();
                }
                WaitDialog.get();
                // The clicked row's model names the device to connect. A row bound to another
                // model type would fail this cast.
                ConnectDeviceModel connectDeviceModel = (ConnectDeviceModel) holder.getModel();
                String mac = connectDeviceModel.bleDevice.getMac();
                Intrinsics.checkNotNullExpressionValue(mac, "getMac(...)");
                // The MAC is kept in deviceMac and the type in deviceType. The connect call below
                // reads both back from the activity.
                connectActivity.deviceMac = mac;
                connectActivity.deviceType = connectDeviceModel.deviceType;
                ((ConnectState) connectActivity.viewModel.getValue()).getClass();
                String macAddress = connectActivity.deviceMac;
                Intrinsics.checkNotNullParameter(macAddress, "mac");
                BleUtils.connector().connect(macAddress, connectActivity.deviceType);
                return unit;
        }
    }
}
