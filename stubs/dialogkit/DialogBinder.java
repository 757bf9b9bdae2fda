// Stand-in: the name under which the consent and unbind binders extend DialogX's OnBindView of a
// CustomDialog (com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>, custom view layout); it is
// one. The library's onBind hands bindView a dialogs.ConfirmDialog for the shown dialog.
package dialogkit;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import dialogs.ConfirmDialog;

public abstract class DialogBinder extends OnBindView<CustomDialog> {
    public DialogBinder(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBind(CustomDialog dialog, View view) {
        bindView(new ConfirmDialog(dialog), view);
    }

    public abstract void bindView(BaseDialog dialog, View view);
}
