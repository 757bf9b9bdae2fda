// Stand-in: the name under which the code reaches DialogX's BaseDialog
// (com.kongzue.dialogx.interfaces.BaseDialog) for its main-thread runner: runOnUi is runOnMain.
package dialogcore;

public abstract class LifecycleEvent extends dialogkit.BaseDialog {
    public static void runOnUi(Runnable runnable) {
        com.kongzue.dialogx.interfaces.BaseDialog.runOnMain(runnable);
    }
}
