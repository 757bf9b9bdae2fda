// Stand-in: R8's merged lambda of DialogX's BottomDialog; kind 0 is refreshUI's
// () -> dialogImpl.refreshView(). Hands on to it.
package popup;

public final class PopupRunnable implements Runnable {
    private final PopupDialog popup;
    private final int kind;

    public PopupRunnable(PopupDialog popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) throw new IllegalArgumentException("PopupRunnable kind " + kind);
        if (popup.popupInfo != null) popup.popupInfo.refreshView();
    }
}
