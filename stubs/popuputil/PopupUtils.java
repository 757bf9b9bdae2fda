// Stand-in: the name under which KeySettingsActivity calls DialogX's BaseDialog statics
// (com.kongzue.dialogx.interfaces.BaseDialog): register = show(dialogView), post = runOnMain.
// Hands on to them.
package popuputil;

import android.view.View;

public final class PopupUtils {
    private PopupUtils() {}

    public static void register(View dialogView) {
        popup.PopupDialog.showView(dialogView);
    }

    public static void post(Runnable runnable) {
        popup.PopupDialog.post(runnable);
    }
}
