// Stand-in: DialogX PopTip's inlined fields as its move-up/move-back runnable
// (app.runner.DispatchRunnable kind 1) reads them: the body view, the style, the align value
// (exitDirection) and the animation duration (-1 = default). The app's tips go through the real
// PopTip (dialogs.TipPopup), which animates itself, so nothing creates that runnable here.
package toast;

import android.widget.LinearLayout;

public final class SlideToast {
    public LinearLayout container;
    public Object style = new Object();
    public int exitDirection;
    public long duration = -1;
}
