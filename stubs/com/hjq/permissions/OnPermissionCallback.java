// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not
// served here): the result of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called when at least one permission is granted; allGranted when none was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called when at least one permission is denied; doNotAskAgain when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
