// Stand-in: the name under which the code builds an XXPermissions request
// (XXPermissions.with(context).permission(list).request(callback), com.hjq.permissions); hands on to it.
package permission;

import android.content.Context;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {
    private final Context context;
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public void request(OnPermissionCallback callback) {
        XXPermissions.with(context).permission(permissions).request(callback);
    }
}
