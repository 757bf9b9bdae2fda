// Stand-in: the name under which the unbind confirmation builds and shows a DialogX CustomDialog
// (CustomDialog.build(onBindView), show(), setMaskColor): backgroundColor is the mask colour that
// DialogTask applies, rootView the shown dialog's view. Hands on to the CustomDialog.
package dialogs;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

import dialogkit.DialogBinder;

public final class DialogBuilder extends ConfirmDialog {
    public int backgroundColor;
    public View rootView;

    private DialogBuilder(CustomDialog dialog) {
        super(dialog);
    }

    public static DialogBuilder create(DialogBinder binder) {
        return new DialogBuilder(CustomDialog.build(binder));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <D extends com.kongzue.dialogx.interfaces.BaseDialog> D show() {
        dialog.show();
        rootView = dialog.getDialogView();
        return (D) this;
    }
}
