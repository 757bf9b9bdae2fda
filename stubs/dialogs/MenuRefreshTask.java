// Stand-in: R8's merged runnable that refreshes a DialogX PopMenu after a change (refreshUI on the
// main thread).
package dialogs;

public final class MenuRefreshTask implements Runnable {
    private final MenuPopup menu;
    private final int kind;

    public MenuRefreshTask(MenuPopup menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        menu.refreshUI();
    }
}
