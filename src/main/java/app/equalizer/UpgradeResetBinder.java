/*
 * Fills the custom view of a MessageDialog with fixed texts and button handlers, picking one of
 * two variants by mode. The layout id goes to DialogViewBinder, and bind receives the dialog and
 * its view.
 */
package app.equalizer;

import android.view.View;
import android.widget.TextView;

import app.handlers.AppClickListener;

import com.evmelix.essonio.R;

import dialogkit.BaseDialog;
import dialogkit.DialogViewBinder;
import dialogs.MessageDialog;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeResetBinder extends DialogViewBinder {

    public final int mode;

    public UpgradeResetBinder(int layoutId, int mode) {
        super(layoutId);
        this.mode = mode;
    }

    @Override
    public final void bind(BaseDialog baseDialog, View view) {

        // Mode 0 writes the first title and content pair and wires cancel and confirm to
        // AppClickListener kinds 2 and 3. Every other mode writes the second pair and uses kinds 4
        // and 5.
        switch (mode) {
            case 0:

                MessageDialog dialog = (MessageDialog) baseDialog;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(view, "v");
                // The layout must hold tvCancel, tvConfirm, tvTitle and content. findViewById
                // returns null for an id that is absent, and the setter calls would then throw.
                TextView tvCancel = view.findViewById(R.id.tvCancel);
                TextView tvOk = view.findViewById(R.id.tvConfirm);
                view.<TextView>findViewById(R.id.tvTitle).setText("设备升级");
                view.<TextView>findViewById(R.id.content).setText("已是最新版本");
                tvCancel.setOnClickListener(new AppClickListener(dialog, 2));
                tvOk.setOnClickListener(new AppClickListener(dialog, 3));
                break;
            default:

                MessageDialog dialog1 = (MessageDialog) baseDialog;
                Intrinsics.checkNotNullParameter(dialog1, "dialog");
                Intrinsics.checkNotNullParameter(view, "v");
                TextView tvCancel1 = view.findViewById(R.id.tvCancel);
                TextView tvOk1 = view.findViewById(R.id.tvConfirm);
                view.<TextView>findViewById(R.id.tvTitle).setText("恢复出厂");
                view.<TextView>findViewById(R.id.content).setText("恢复出厂设置后，所有功能设置会恢复出厂状态，3s左右后，设备会自动重启");
                tvCancel1.setOnClickListener(new AppClickListener(dialog1, 4));
                tvOk1.setOnClickListener(new AppClickListener(dialog1, 5));
                break;
        }
    }
}
