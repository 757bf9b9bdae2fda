// Stand-in: the name under which the code implements DialogX's OnMenuItemClickListener of a PopMenu
// (com.kongzue.dialogx.interfaces); it is one. A tap on an item runs onDialogAction with the item's
// index and text, and lets the menu close.
package dialogcore;

import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

public interface DialogActionListener extends OnMenuItemClickListener<PopMenu> {
    void onDialogAction(int actionIndex, Object selectedValue);

    @Override
    default boolean onClick(PopMenu dialog, CharSequence text, int index) {
        onDialogAction(index, text);
        return false;
    }
}
