// Stand-in: the name under which the upgrade check builds and shows a DialogX CustomDialog on its own
// layout (CustomDialog.build(onBindView), show(), setMaskColor): maskColor is applied by
// DialogRefreshTask, dialogImpl is the shown dialog's impl. Hands on to the CustomDialog.
package dialogs;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class LayoutDialog extends ConfirmDialog {
    public int maskColor;
    public Object dialogImpl;

    private LayoutDialog(CustomDialog dialog) {
        super(dialog);
    }

    public static LayoutDialog build(OnBindView<CustomDialog> binder) {
        return new LayoutDialog(CustomDialog.build(binder));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <D extends com.kongzue.dialogx.interfaces.BaseDialog> D show() {
        dialog.show();
        dialogImpl = dialog.getDialogImpl();
        return (D) this;
    }
}
