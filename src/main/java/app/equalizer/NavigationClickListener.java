/*
 * Click handler for simple actions chosen by kind: 0 routes to the connect screen, 1 does nothing,
 * 2 shows a success tip, and any other value routes to the about screen.
 */
package app.equalizer;

import android.view.View;

import com.kongzue.dialogx.dialogs.PopTip;
import com.therouter.TheRouter;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public NavigationClickListener(int sourceTrigger) {
        this.kind = sourceTrigger;
    }

    private final void doNothing(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TheRouter.build("/app/ConnectActivity").navigation();
                return;
            case 1:
                break;
            case 2:
                // The tip is shown without any other work in this method.
                PopTip.show("清理完成").iconSuccess();
                break;
            default:
                TheRouter.build("/app/AboutActivity").navigation();
                return;
        }
    }
}
