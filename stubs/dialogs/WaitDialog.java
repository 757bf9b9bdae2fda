// Stand-in: the DialogX WaitDialog instance (me()) as the inlined WaitDialog.show / TipDialog.show
// bodies fill it (message, type index, tip type, its DialogImpl); show() and refresh() make the real
// DialogX call: WaitDialog.show(message) for type 1 (NONE, a wait dialog), TipDialog.show(message,
// TYPE) for the tips. dialog.ConnectDialogHelper reaches the same instance.
package dialogs;

import com.kongzue.dialogx.dialogs.TipDialog;

import types.TipTypes;

public class WaitDialog {
    private static WaitDialog me;

    public CharSequence message;
    /** The tip type's index (TipTypes.fromIndex); -1 before the first show. */
    public int type = -1;
    /** The tip type that the wait-dialog body sets. */
    public TipTypes style;
    /** The tip type that the tip-dialog body sets. */
    public TipTypes typeState;
    /** The shown dialog, or null when none is shown. */
    public WaitDialogImpl impl;
    public boolean showing;

    public static WaitDialog get() {
        if (me == null) me = new WaitDialog();
        return me;
    }

    /** Whether the real dialog is on screen. */
    public static boolean isShowing() {
        com.kongzue.dialogx.dialogs.WaitDialog real = com.kongzue.dialogx.dialogs.WaitDialog.getInstance();
        return real != null && real.isShow();
    }

    public static void dismissAll() {
        get().dismiss();
    }

    public WaitDialogImpl getDialogImpl() {
        return impl;
    }

    public void show() {
        TipTypes tip = type > 0 ? TipTypes.fromIndex(type) : TipTypes.NONE;
        com.kongzue.dialogx.dialogs.WaitDialog real = tip == TipTypes.NONE
                ? com.kongzue.dialogx.dialogs.WaitDialog.show(message)
                : TipDialog.show(message, tip.type);
        impl = new WaitDialogImpl(this, real);
        showing = true;
    }

    /** Shows the instance again after it was dismissed for a new one. */
    public void attach() {
        show();
    }

    /** Pushes message and type to the dialog on screen; does nothing when none is shown. */
    public void refresh() {
        if (impl != null && isShowing()) show();
    }

    public void dismiss() {
        showing = false;
        impl = null;
        com.kongzue.dialogx.dialogs.WaitDialog.dismiss();
    }
}
