package app.equalizer;

import android.view.View;

import dialogs.TipPopup;
import router.RouteNavigator;

/**
 * Kind 0 opens the connect screen, 1 does nothing, 2 shows a "cleanup done" tip, and any other
 * kind opens About.
 */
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
                RouteNavigator.navigate(new RouteNavigator("/app/ConnectActivity"), null, 3);
                return;
            case 1:
                break;
            case 2:
                TipPopup.of("清理完成").showSuccess();
                break;
            default:
                RouteNavigator.navigate(new RouteNavigator("/app/AboutActivity"), null, 3);
                return;
        }
    }
}
