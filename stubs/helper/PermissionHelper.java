// Stand-in: the name under which the code calls XXPermissions.isGranted (com.hjq.permissions, a
// stand-in too); hands on to it.
package helper;

import android.content.Context;

import java.util.List;

import com.hjq.permissions.XXPermissions;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }
}
