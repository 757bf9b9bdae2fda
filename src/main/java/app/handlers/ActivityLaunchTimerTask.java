/*
 * A TimerTask that either starts device polling for MainActivity or posts a scan task for a
 * ScanDevice dialog, chosen by kind. The constructor takes the owner first and the kind second,
 * and run() casts target to the type that kind expects.
 */
package app.handlers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.T_2;
import androidx.lifecycle.r_2;

import com.evmelix.essonio.ui.MainActivity;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import dialogkit.BaseDialog;
import dialogs.ScanDevice;
import dialogs.ScanTask;

// 定时任务：kind=0 在主界面的生命周期作用域中启动设备轮询，其余投递扫描任务。
public final class ActivityLaunchTimerTask extends TimerTask {
    /**
     * 0 selects the polling branch; every other value selects the scan branch.
     */
    public final int kind;
    public final LifecycleOwner target;

    public ActivityLaunchTimerTask(LifecycleOwner owner, int i) {
        super();
        kind = i;
        target = owner;
    }

    /**
     * This runs on the Timer's background thread. Kind 0 therefore launches the poller on
     * the main dispatcher and does not touch the activity directly.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                r_2 scope = T_2.f(mainActivity);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DevicePollerCoroutine(mainActivity, null));
                return;
            default:
                // For any nonzero kind target must be a ScanDevice, or the cast throws
                // ClassCastException.
                ScanDevice scanDevice = (ScanDevice) target;
                // Throws NullPointerException on a null target before anything is posted.
                scanDevice.getClass();
                BaseDialog.post(new ScanTask(scanDevice, 1));
                return;
        }
    }
}
