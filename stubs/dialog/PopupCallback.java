// Stand-in: the name under which the key function dialog's confirm listener holds DialogX's
// BottomDialog (com.kongzue.dialogx.dialogs.BottomDialog) to dismiss it; J2.j_2 (that dialog) is one.
package dialog;

public interface PopupCallback {
    void dismiss();
}
