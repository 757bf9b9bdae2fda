// Stand-in: the name under which the code calls DialogX TipDialog's statics (noInstance,
// instanceBuild, me) in the inlined TipDialog.show / WaitDialog.dismiss bodies. They reach the one
// WaitDialog instance, dialogs.WaitDialog.
package dialog;

import dialogs.WaitDialog;

public final class ConnectDialogHelper {
    private ConnectDialogHelper() {
    }

    /** True when no dialog is on screen (DialogX noInstance()). */
    public static boolean isAbsent() {
        return !WaitDialog.isShowing();
    }

    public static WaitDialog create() {
        return WaitDialog.get();
    }

    public static WaitDialog get() {
        return WaitDialog.get();
    }
}
