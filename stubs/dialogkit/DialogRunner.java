// Stand-in: the name under which the code calls DialogX's BaseDialog statics: show(view) puts a
// dialog's view on screen (here: the menu the view stands for shows its real PopMenu), runOnMain runs
// on the main thread.
package dialogkit;

import android.view.View;

import dialogs.MenuPopup;

public final class DialogRunner {
    private DialogRunner() {}

    public static void show(View dialogView) {
        if (dialogView != null && dialogView.getTag() instanceof MenuPopup) {
            ((MenuPopup) dialogView.getTag()).show();
        }
    }

    public static void runOnMain(Runnable runnable) {
        BaseDialog.runOnMain(runnable);
    }
}
