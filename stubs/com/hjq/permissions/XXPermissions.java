// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): only the
// members this app calls, over the platform's permission check and request. The request goes
// through the activity's ActivityResultRegistry, so the context must be a ComponentActivity
// (AppCompatActivity is one); when every permission is already granted the callback runs at once.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request hands the permissions to the activity's result registry under a new key, and the
 * launcher unregisters itself once the result arrives; deliver then splits that result into a
 * granted list and a denied list.
 */
public final class XXPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Adds the permissions not yet in this request. */
    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + nextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    deliver(activity, result, callback);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    private static void deliver(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                granted.add(entry.getKey());
            } else {
                denied.add(entry.getKey());
                doNotAskAgain |= !activity.shouldShowRequestPermissionRationale(entry.getKey());
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Special permissions are checked here only through checkSelfPermission, unlike
            // XXPermissions, which checks and requests them through their system settings pages.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
