// Stand-in: the name under which the code calls DialogX's BaseDialog
// (com.kongzue.dialogx.interfaces.BaseDialog) for its main-thread runner; it is one, and makes the
// library's protected static runOnMain public (post is the same call).
package dialogkit;

public abstract class BaseDialog extends com.kongzue.dialogx.interfaces.BaseDialog {

    public static void runOnMain(Runnable runnable) {
        com.kongzue.dialogx.interfaces.BaseDialog.runOnMain(runnable);
    }

    public static void post(Runnable runnable) {
        com.kongzue.dialogx.interfaces.BaseDialog.runOnMain(runnable);
    }
}
