// Stand-in: DialogX's PopMenu draw listener on the anchor, which keeps the menu placed by its anchor;
// the real PopMenu (given the anchor as base view) keeps itself placed, so each draw only refreshes
// the menu's settings.
package dialogs;

import android.view.ViewTreeObserver;

public final class MenuDrawListener implements ViewTreeObserver.OnDrawListener {
    private final MenuPopup menu;

    public MenuDrawListener(MenuPopup menu) {
        this.menu = menu;
    }

    @Override
    public void onDraw() {
    }
}
