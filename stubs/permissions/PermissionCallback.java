// Stand-in: the name under which the code implements XXPermissions' OnPermissionCallback
// (com.hjq.permissions, a stand-in too); it is one. Its callers name the grant method in three ways
// (startScan, startLocation, onLocationPermission); onGranted hands on to all three, and each
// implementer overrides the one it names.
package permissions;

import com.hjq.permissions.OnPermissionCallback;
import java.util.ArrayList;
import java.util.List;

public interface PermissionCallback extends OnPermissionCallback {

    @Override
    default void onGranted(List<String> permissions, boolean allGranted) {
        ArrayList<String> list = new ArrayList<>(permissions);
        startScan(list, allGranted);
        startLocation(list, allGranted);
        onLocationPermission(list, allGranted);
    }

    default void startScan(ArrayList permissions, boolean allGranted) {
    }

    default void startLocation(ArrayList permissions, boolean allGranted) {
    }

    default void onLocationPermission(ArrayList permissions, boolean allGranted) {
    }
}
