// Stand-in: the name under which KeySettingsActivity makes DialogX's BottomDialog.DialogImpl (the
// shown dialog's views) for the inflated dialog view; it is one.
package popup;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

public class PopupInfo extends BottomDialog.DialogImpl {
    public PopupInfo(PopupDialog popup, View view) {
        popup.super(view);
    }
}
