// Stand-in: R8's merged runnable that refreshes a DialogX CustomDialog after a change; kind 0 applies
// the dialog's mask colour (CustomDialog.setMaskColor, which refreshes the shown dialog).
package dialogs;

public final class DialogRefreshTask implements Runnable {
    private final LayoutDialog dialog;
    private final int kind;

    public DialogRefreshTask(LayoutDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dialog.setMaskColor(dialog.maskColor);
    }
}
