// Stand-in: R8's name for DialogX's OnBindView (com.kongzue.dialogx.interfaces.OnBindView) of a
// BottomDialog: the custom view layout, and h = onBind(dialog, view); it is one.
package L2;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public abstract class d_2 extends OnBindView<BottomDialog> {
    public d_2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBind(BottomDialog dialog, View view) {
        h((c_2) dialog, view);
    }

    public abstract void h(c_2 dialog, View view);
}
