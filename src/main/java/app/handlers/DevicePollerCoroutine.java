package app.handlers;

import com.evmelix.essonio.ui.MainActivity;

import app.context.ResumeTarget;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import jvm.Intrinsics;
import logging.Logs;
import permissions.ArrayUtils;
import permissions.PermissionUtils;
import prefs.Prefs;
import kotlin.ResultKt;

/**
 * 主界面设备轮询协程：已保存设备地址且有蓝牙连接权限时在主线程发起连接，没有设备时停止定时器。
 */
public final class DevicePollerCoroutine extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
    public final MainActivity activity;

    public DevicePollerCoroutine(MainActivity mainActivity, Continuation resumeTarget) {
        super(2, resumeTarget);
        activity = mainActivity;
    }

    /**
     * Each call creates a fresh instance, runs it at once and returns Unit. It never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DevicePollerCoroutine coroutine = (DevicePollerCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.runPolling(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DevicePollerCoroutine(activity, completion);
    }

    /**
     * The saved MAC is read on every run. If it is empty, the timer is cancelled and polling
     * stops. If there is a MAC but no BLUETOOTH_CONNECT permission, the run does nothing and the
     * timer keeps firing.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        return runPolling(result);
    }

    public final Object runPolling(Object result) {
        ResultKt.throwOnFailure(result);
        Logs.logger.tag(activity.tag);
        Logs.logger.debug("轮询器：执行");
        // A key that was never set and a cleared key are treated alike.
        String deviceMac = Prefs.mmkv.getString("device_mac", "");
        int deviceType = Prefs.getDeviceType(0);

        Intrinsics.checkNotNull(deviceMac);
        if (deviceMac.length() > 0) {
            if (PermissionUtils.hasPermissions(activity, ArrayUtils.listOf(new String[]{"android.permission.BLUETOOTH_CONNECT"}))) {
                // The connect runs on the UI thread. The stored type defaults to 0 when unset.
                activity.runOnUiThread(new DeviceConnectTask(deviceMac, deviceType, 0));
            }
        } else {
            Logs.logger.tag(activity.tag);
            Logs.logger.debug("没有设备");
            int i = MainActivity.DEFAULT_INDEX;
            activity.cancelTimer();
        }
        return Unit.INSTANCE;
    }
}
