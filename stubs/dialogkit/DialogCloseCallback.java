// Stand-in: the interface under which the code takes DialogX's dismiss callback
// (DialogLifecycleCallback.onDismiss): onDialogClosed gets the dialog that closed.
package dialogkit;

public interface DialogCloseCallback {
    void onDialogClosed(BaseDialog dialog);
}
