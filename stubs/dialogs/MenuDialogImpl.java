// Stand-in: DialogX's PopMenu.DialogImpl, the holder of a shown menu's views; here the menu and the
// view that stands for it.
package dialogs;

import android.view.View;

public final class MenuDialogImpl {
    public final MenuPopup menu;
    public final View dialogView;

    public MenuDialogImpl(MenuPopup menu, View dialogView) {
        this.menu = menu;
        this.dialogView = dialogView;
    }
}
