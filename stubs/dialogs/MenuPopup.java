// Stand-in: the fields and steps of DialogX's PopMenu (com.kongzue.dialogx.dialogs.PopMenu) that the
// code spells out when it builds the unbind menu. The fields keep what the code sets; the show
// (DialogRunner.show of this menu's view) and each refresh hand them on to a real PopMenu: items,
// anchor (base view), overlayAnchor (overlay base view), width, gravity (align gravity), and the
// item click listener read at the time of the tap.
package dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.PopMenu;

import java.lang.ref.Reference;
import java.util.List;

import dialogcore.DialogActionListener;
import styles.MenuItemStyle;

public final class MenuPopup {
    public Object self;
    public boolean autoDismiss;
    public boolean overlayAnchor;
    public int width;
    public int height;
    public float cornerRadius;
    public int selectedIndex;
    public int gravity;
    public MenuItemStyle itemStyle;
    public List<CharSequence> items;
    public Reference<View> anchorRef;
    public MenuDialogImpl dialogImpl;
    public ViewTreeObserver viewTreeObserver;
    public ViewTreeObserver.OnDrawListener drawListener;
    public DialogActionListener itemClickListener;

    private View dialogView;
    private PopMenu popMenu;

    /** DialogX checks its set-up here; the real PopMenu does that on show. */
    public void beforeShow() {
    }

    public View getDialogView() {
        return dialogView;
    }

    public boolean isLightTheme() {
        return DialogX.globalTheme != DialogX.THEME.DARK;
    }

    public View getAnchorView() {
        return anchorRef == null ? null : anchorRef.get();
    }

    /**
     * The view that stands for the menu until it shows (the real PopMenu inflates its own layout,
     * light or dark by the same theme); it carries the menu as its tag.
     */
    public View createView(int layoutId) {
        View anchor = getAnchorView();
        Context context = anchor != null ? anchor.getContext() : com.kongzue.dialogx.interfaces.BaseDialog.getContext();
        dialogView = new View(context);
        return dialogView;
    }

    /** Shows the real PopMenu with the fields as they are now. */
    public void show() {
        popMenu = PopMenu.build().setMenuList(items);
        View anchor = getAnchorView();
        if (anchor != null) {
            popMenu.setBaseView(anchor);
        }
        popMenu.setOnMenuItemClickListener((menu, text, index) ->
                itemClickListener != null && itemClickListener.onClick(menu, text, index));
        apply();
        popMenu.show();
    }

    public void refreshUI() {
        if (popMenu != null) {
            apply();
        }
    }

    private void apply() {
        popMenu.setOverlayBaseView(overlayAnchor);
        if (width != -1) {
            popMenu.setWidth(width);
        }
        if (gravity != -1) {
            popMenu.setAlignGravity(gravity);
        }
    }
}
