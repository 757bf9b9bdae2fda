package app.equalizer;

import android.view.View;

import com.evmelix.essonio.ui.headset.EqualizerActivity;

import device.DeviceFeatures;
import dialogs.TipPopup;
import flow.StateSource;
import flow.StateStore;
import internal.Intrinsics;
import logging.BluetoothLogs;
import logging.LogFacade;
import app.ble3.BleManager;

/**
 * One click handler shared by the equalizer screen's buttons. The action code chosen at
 * construction decides which button it acts for.
 */
public final class EqualizerPresetClickListener implements View.OnClickListener {
    public final int action;
    public final EqualizerActivity activity;

    public EqualizerPresetClickListener(EqualizerActivity sourceContext, int actionToHandle) {
        this.action = actionToHandle;
        this.activity = sourceContext;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EqualizerActivity equalizerActivity = this.activity;
        // The preset codes map as 1→CLASSIC/5, 4→NATURAL/0, 5→ROCK/1, 6→POP/2, 7→JAZZ/3 and any
        // other code →COUNTRY/4. Each number sent to the device equals that preset's value field.
        switch (this.action) {
            case 0:
                EqualizerViewModel equalizerViewModel = equalizerActivity.viewModel;
                if (equalizerViewModel == null) {
                    // Reading viewModel before the activity assigns it throws here, naming the
                    // property. The following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                equalizerViewModel.setCustomMode(false);
                return;
            case 1:
                EqualizerViewModel equalizerViewModel2 = equalizerActivity.viewModel;
                if (equalizerViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The preset is selected before it is sent. viewModel is read again for the second
                // call, so the same uninitialised check applies.
                equalizerViewModel2.selectPreset(EqualizerPreset.CLASSIC);
                EqualizerViewModel equalizerViewModel3 = equalizerActivity.viewModel;
                if (equalizerViewModel3 != null) {
                    equalizerViewModel3.sendEqToDevice(5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 2:
                // This is the latest feature snapshot from the BLE manager's state store. It is
                // null while features are not yet known.
                DeviceFeatures features = DeviceFeatures.of(BleManager.getInstance().getDeviceState().getFeatures().getValue());
                // Unknown features are treated as supporting custom EQ. Only an explicit false
                // shows the "not supported" warning, and the mode is then left unchanged.
                if (features == null || features.supportsCustomEq) {
                    EqualizerViewModel equalizerViewModel4 = equalizerActivity.viewModel;
                    if (equalizerViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Custom mode is switched on first, then the activity pushes the custom band
                    // levels.
                    equalizerViewModel4.setCustomMode(true);
                    equalizerActivity.sendCustomEq();
                    return;
                }
                TipPopup.of("该设备不支持自定义Eq").showWarning();
                return;
            case 3:
                EqualizerViewModel equalizerViewModel5 = equalizerActivity.viewModel;
                if (equalizerViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The reset uses ten bands at level 0. With the +12 seek bar offset, each bar then
                // shows progress 12.
                int[] iArr = new int[10];
                for (int i = 0; i < 10; i++) {
                    iArr[i] = 0;
                }
                // The levels are zeroed, the preset is cleared and custom mode is turned on before
                // saving and sending. This way the saved copy and the device get the same levels.
                equalizerViewModel5.bandLevels.setValue(iArr);
                equalizerViewModel5.selectedPreset.set(null);
                equalizerViewModel5.customMode.set(Boolean.TRUE);
                equalizerViewModel5.saveCustomEq();
                LogFacade logger = BluetoothLogs.logger;
                logger.tag(equalizerViewModel5.tag);
                logger.log("重置均衡器并保存");
                equalizerActivity.sendCustomEq();
                return;
            case 4:
                EqualizerViewModel equalizerViewModel6 = equalizerActivity.viewModel;
                if (equalizerViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                equalizerViewModel6.selectPreset(EqualizerPreset.NATURAL);
                EqualizerViewModel equalizerViewModel7 = equalizerActivity.viewModel;
                if (equalizerViewModel7 != null) {
                    equalizerViewModel7.sendEqToDevice(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 5:
                EqualizerViewModel equalizerViewModel8 = equalizerActivity.viewModel;
                if (equalizerViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                equalizerViewModel8.selectPreset(EqualizerPreset.ROCK);
                EqualizerViewModel equalizerViewModel9 = equalizerActivity.viewModel;
                if (equalizerViewModel9 != null) {
                    equalizerViewModel9.sendEqToDevice(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 6:
                EqualizerViewModel equalizerViewModel10 = equalizerActivity.viewModel;
                if (equalizerViewModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                equalizerViewModel10.selectPreset(EqualizerPreset.POP);
                EqualizerViewModel equalizerViewModel11 = equalizerActivity.viewModel;
                if (equalizerViewModel11 != null) {
                    equalizerViewModel11.sendEqToDevice(2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 7:
                EqualizerViewModel equalizerViewModel12 = equalizerActivity.viewModel;
                if (equalizerViewModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                equalizerViewModel12.selectPreset(EqualizerPreset.JAZZ);
                EqualizerViewModel equalizerViewModel13 = equalizerActivity.viewModel;
                if (equalizerViewModel13 != null) {
                    equalizerViewModel13.sendEqToDevice(3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                EqualizerViewModel equalizerViewModel14 = equalizerActivity.viewModel;
                if (equalizerViewModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                equalizerViewModel14.selectPreset(EqualizerPreset.COUNTRY);
                EqualizerViewModel equalizerViewModel15 = equalizerActivity.viewModel;
                if (equalizerViewModel15 != null) {
                    equalizerViewModel15.sendEqToDevice(4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
