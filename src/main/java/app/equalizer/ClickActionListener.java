/*
 * One click listener whose integer kind picks among eight behaviours, while target holds the
 * object the chosen branch acts on, cast to the type that branch expects. A kind paired with the
 * wrong target type fails with ClassCastException on click. Branches show a one-item popup menu on
 * a device card, show a layout dialog, count taps on an about-screen logo, toggle a check box,
 * clear a text field, toggle a dropdown, or switch password masking.
 */
package app.equalizer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.compat.CallbackAdapter;
import app.databinding.CheckBoxRowBinding;
import app.databinding.DetailCardBinding;
import app.ui.base.BaseFragment;

import com.evmelix.essonio.ui.me.AboutActivity;

import app.logs.ui.ClickCountResetContinuation;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import collections.ResourcesUtils;
import dialogkit.DialogRunner;
import dialogs.DialogRefreshTask;
import dialogs.LayoutDialog;
import dialogs.MenuDialogImpl;
import dialogs.MenuDrawListener;
import dialogs.MenuPopup;
import dialogs.MenuRefreshTask;
import timber.log.Timber;
import com.therouter.TheRouter;
import styles.MenuItemStyle;
import textfield.ClearTextIconDelegate;
import textfield.DropdownIconDelegate;
import textfield.PasswordToggleDelegate;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int actionTypeToSet, Object resetResourceToProcess) {
        this.kind = actionTypeToSet;
        this.target = resetResourceToProcess;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a DeviceFragment whose binding is a DetailCardBinding.
                BaseFragment fragment = (DeviceFragment) obj;
                DetailCardBinding card = (DetailCardBinding) fragment.getBinding();
                CharSequence[] sequences = (CharSequence[]) new String[]{"解绑设备"};
                // Set up a popup menu with its default settings
                MenuPopup menu = new MenuPopup();
                // self points back at the popup so it can be set as the dialog view's tag below.
                menu.self = menu;
                menu.autoDismiss = true;
                menu.overlayAnchor = true;
                menu.width = -1;
                menu.height = -1;
                menu.cornerRadius = -1.0f;
                menu.selectedIndex = -1;
                menu.gravity = -1;
                menu.itemStyle = new MenuItemStyle();
                (menu.items = new ArrayList<>()).addAll(Arrays.asList(sequences));
                // Anchor the menu to the badge image
                ImageView anchor = card.menuIv;
                Reference anchorRef;
                // When the anchor is null and an earlier reference exists, that reference is
                // cleared and dropped; otherwise the anchor is held through a WeakReference, so
                // the popup does not keep the view reachable.
                if (anchor == null && (anchorRef = menu.anchorRef) != null) {
                    anchorRef.clear();
                    menu.anchorRef = null;
                } else {
                    menu.anchorRef = new WeakReference<>(anchor);
                }
                menu.beforeShow();
                // The view is built only on first show, choosing one of two layouts by theme;
                // later shows reuse the existing dialog view.
                if (menu.getDialogView() == null) {
                    menu.isLightTheme();
                    menu.isLightTheme();
                    View dialogView = menu.createView(menu.isLightTheme() ? 2131427420 : 2131427421);
                    menu.dialogImpl = new MenuDialogImpl(menu, dialogView);
                    if (dialogView != null) {
                        dialogView.setTag(menu.self);
                    }
                    DialogRunner.show(dialogView);
                } else {
                    DialogRunner.show(menu.getDialogView());
                }
                // A MenuDrawListener is registered on the anchor's ViewTreeObserver, and only when
                // an anchor view exists.
                if (menu.getAnchorView() != null) {
                    (menu.viewTreeObserver = menu.getAnchorView().getViewTreeObserver()).addOnDrawListener(menu.drawListener = new MenuDrawListener(menu));
                }
                // Each property changed after showing is followed by a refresh posted to the main
                // thread, but only once the dialog implementation exists.
                menu.overlayAnchor = false;
                if (menu.dialogImpl != null) {
                    DialogRunner.runOnMain(new MenuRefreshTask(menu, 1));
                }
                menu.width = 500;
                if (menu.dialogImpl != null) {
                    DialogRunner.runOnMain(new MenuRefreshTask(menu, 1));
                }
                menu.gravity = 80;
                menu.refreshUI();
                // Menu item clicks are passed to the fragment through a CallbackAdapter.
                menu.itemClickListener = new CallbackAdapter(fragment);
                return;
            case 1:
                // Kind 1 ignores target; the mask colour is set after show, so a refresh is posted
                // when the dialog implementation exists.
                LayoutDialog upgradeDialog = LayoutDialog.build(new UpgradeResetBinder(2131427368, 0));
                upgradeDialog.show();
                upgradeDialog.maskColor = ResourcesUtils.appContext().getColor(2131034220);
                if (upgradeDialog.dialogImpl != null) {
                    DialogRunner.runOnMain(new DialogRefreshTask(upgradeDialog, 0));
                }
                return;
            case 2:
                AboutActivity aboutActivity = (AboutActivity) obj;
                // Kind 2: each tap increments the counter and cancels any pending reset job, so
                // only one reset job is alive at a time.
                aboutActivity.clickCount++;
                Timber.d("Logo clicked, count: " + aboutActivity.clickCount);
                Job job = aboutActivity.resetJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Five taps on the logo open the log settings page
                if (aboutActivity.clickCount >= 5) {
                    Timber.d("Opening log settings page");
                    TheRouter.build("/app/LogSettingsActivity").navigation();
                    aboutActivity.clickCount = 0;
                } else {
                    aboutActivity.resetJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aboutActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickCountResetContinuation(aboutActivity, null));
                }
                return;
            case 3:
                // Kind 3 inverts the check box in the bound row.
                CompoundButton checkBox = ((CheckBoxRowBinding) obj).checkBox;
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case 4:
                ((com.google.android.material.datepicker.l) obj).j();
                throw null;
            case 5:
                // Kind 5 empties the text in place, keeping the same Editable, then refreshes the
                // clear icon; nothing happens when the delegate has no edit text.
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) obj;
                EditText editText = clearDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshClearIcon();
                    return;
                }
                return;
            case 6:
                ((DropdownIconDelegate) obj).toggleDropdown();
                return;
            default:
                // Any other kind toggles password masking: a field showing a
                // PasswordTransformationMethod is unmasked, anything else is masked.
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = toggleDelegate.editText;
                if (textView != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored afterwards, so the cursor stays where it was; a negative value
                    // means no selection and is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.editText;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // The toggle icon is refreshed last, after the masking state has changed.
                    toggleDelegate.refreshToggleIcon();
                    return;
                }
                return;
        }
    }
}
