// Stand-in: the name under which the code calls XXPermissions.isGranted; hands on to it.
package permissions;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }
}
