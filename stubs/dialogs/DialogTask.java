// Stand-in: R8's merged runnable that refreshes a DialogX CustomDialog after a change; kind 0 applies
// the builder's mask colour (CustomDialog.setMaskColor, which refreshes the shown dialog).
package dialogs;

public final class DialogTask implements Runnable {
    private final DialogBuilder builder;
    private final int kind;

    public DialogTask(DialogBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void run() {
        builder.dialog.setMaskColor(builder.backgroundColor);
    }
}
