// Stand-in: the name under which KeySettingsActivity.showShortcutPopup builds DialogX's BottomDialog
// (com.kongzue.dialogx.dialogs.BottomDialog) with its constructor and show() inlined; it is one (a
// J2.j_2). The constructor's settings are kept under the code's names and init() hands them to the
// dialog; the steps of show() hand on to the library's: init = beforeShow, getDecorView =
// getDialogView, isBottomPopup = isLightTheme (which layout), inflate = createView, PopupInfo = the
// DialogImpl, PopupUtils.register = BaseDialog.show(view), PopupRunnable = refreshUI's refresh.
package popup;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import animation.PopupAnimator;

public class PopupDialog extends J2.j_2 {
    /** allowInterceptTouch */
    public boolean dismissOnBackPressed;
    /** bkgInterceptTouch */
    public boolean dismissOnTouchOutside;
    /** backgroundRadius (-1: the style's) */
    public float dimAmount;
    /** scrollableWhenContentLargeThanVisibleRange */
    public boolean enableDrag;
    /** cancelTextInfo, okTextInfo, otherTextInfo */
    public PopupAnimator backgroundAnimator;
    public PopupAnimator insideAnimator;
    public PopupAnimator outsideAnimator;
    /** me */
    public PopupDialog selfRef;
    /** onBindView: the custom view and its binder */
    public OnBindView<BottomDialog> binder;
    /** dialogImpl */
    public PopupInfo popupInfo;
    /** Set to 2 before the refresh; DialogX reads no such field. */
    public int state;

    public PopupDialog() {
        super();
    }

    /** Hands the settings above to the dialog, then BottomDialog.show()'s first step, beforeShow. */
    public void init() {
        allowInterceptTouch = dismissOnBackPressed;
        bkgInterceptTouch = dismissOnTouchOutside;
        backgroundRadius = dimAmount;
        scrollableWhenContentLargeThanVisibleRange = enableDrag;
        if (backgroundAnimator != null) cancelTextInfo = backgroundAnimator.textInfo();
        if (insideAnimator != null) okTextInfo = insideAnimator.textInfo();
        if (outsideAnimator != null) otherTextInfo = outsideAnimator.textInfo();
        me = selfRef != null ? selfRef : this;
        onBindView = binder;
        beforeShow();
    }

    public View getDecorView() {
        return getDialogView();
    }

    public boolean isBottomPopup() {
        return isLightTheme();
    }

    public View inflate(int layoutId) {
        return createView(layoutId);
    }

    /** BaseDialog.show(view) for the dialog whose view it is, with its DialogImpl in place. */
    public static void showView(View view) {
        PopupDialog dialog = (PopupDialog) view.getTag();
        if (dialog != null && dialog.popupInfo != null) {
            dialog.dialogImpl = dialog.popupInfo;
        }
        show(view);
    }

    public static void post(Runnable runnable) {
        runOnMain(runnable);
    }
}
