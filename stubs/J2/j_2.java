// Stand-in: R8's name for DialogX's BottomDialog (com.kongzue.dialogx.dialogs.BottomDialog), the key
// function dialog; it is one.
package J2;

import com.kongzue.dialogx.dialogs.BottomDialog;

import dialog.PopupCallback;

public class j_2 extends BottomDialog implements L2.c_2, PopupCallback, dialogs.DismissibleDialog {
    protected j_2() {
        super();
    }
}
