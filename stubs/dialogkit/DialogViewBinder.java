// Stand-in: the name under which the upgrade and factory reset binder extends DialogX's OnBindView of a
// CustomDialog (com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>, custom view layout); it is
// one. The library's onBind hands the binder's bind a dialogs.MessageDialog for the shown dialog.
package dialogkit;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import dialogs.MessageDialog;

public abstract class DialogViewBinder extends OnBindView<CustomDialog> {
    public DialogViewBinder(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBind(CustomDialog dialog, View view) {
        bind(new MessageDialog(dialog), view);
    }

    public abstract void bind(BaseDialog dialog, View view);
}
