/*
 * Fills in the views of two confirm dialogs, chosen by which constructor made the binder. The
 * WelcomeActivity constructor binds the privacy-consent layout, turning the user agreement and
 * privacy link texts inside the content into clickable spans and wiring agree and disagree; the
 * DeviceFragment constructor binds the common dialog layout as an unbind confirmation whose
 * confirm button runs the kind-1 DialogButtonClickListener. bindView relies on kind and payload
 * agreeing, which only these constructors guarantee.
 */
package app.handlers;

import com.evmelix.essonio.R;
import android.view.View;
import android.widget.TextView;

import com.evmelix.essonio.ui.WelcomeActivity;

import dialogkit.BaseDialog;
import dialogkit.DialogBinder;
import dialogs.ConfirmDialog;
import com.drake.spannable.SpanUtilsKt;
import app.equalizer.DeviceFragment;
import kotlin.jvm.internal.Intrinsics;
import android.text.method.LinkMovementMethod;

// 对话框绑定器：kind=0 填充欢迎页隐私政策对话框（含链接）、kind=1 填充解绑设备对话框。
public final class UnbindDialogBinder extends DialogBinder {
    /**
     * 0 for the privacy dialog, 1 for the unbind dialog; set together with the layout passed to
     * the superclass.
     */
    public final int kind;
    public final Object payload;

    public UnbindDialogBinder(WelcomeActivity welcomeActivity) {
        super(R.layout.p_p_dialog_layout);
        kind = 0;
        payload = welcomeActivity;
    }

    public UnbindDialogBinder(DeviceFragment deviceFragment) {
        super(R.layout.common_dialog_layout);
        kind = 1;
        payload = deviceFragment;
    }

    @Override
    public final void bindView(BaseDialog baseDialog, android.view.View view) {
        switch (kind) {
            case 0:
                ConfirmDialog confirmDialog = (ConfirmDialog) baseDialog;
                Intrinsics.checkNotNullParameter(confirmDialog, "dialog");
                Intrinsics.checkNotNullParameter(view, "v");
                TextView agreeView = (TextView) view.findViewById(R.id.agreeTv);
                TextView disagreeView = (TextView) view.findViewById(R.id.disagreeTv);
                TextView contentView = (TextView) view.findViewById(R.id.content);
                // The spans set below get taps only through the text view's movement method.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                WelcomeActivity welcomeActivity = (WelcomeActivity) payload;
                // The first pass styles the user agreement text with a kind-0 WelcomeLinkAction;
                // the second pass runs on that result, so both links survive in the text finally
                // set.
                CharSequence spanText = SpanUtilsKt.replaceSpan(welcomeActivity.getString(R.string.privacy_content), welcomeActivity.getString(R.string.user_agreement_link), false, new WelcomeLinkAction(welcomeActivity, 0));
                String privacyLink = welcomeActivity.getString(R.string.privacy_link);
                Intrinsics.checkNotNullExpressionValue(privacyLink, "getString(...)");
                contentView.setText(SpanUtilsKt.replaceSpan(spanText, privacyLink, false, new WelcomeLinkAction(welcomeActivity, 1)));
                // Agree saves consent, navigates and dismisses the dialog through
                // DialogButtonClickListener kind 0.
                agreeView.setOnClickListener(new DialogButtonClickListener(welcomeActivity, confirmDialog, 0));
                disagreeView.setOnClickListener(new AppClickListener(confirmDialog, 0));
                return;
            default:
                // drop through
            case 1:
                ConfirmDialog confirmDialog2 = (ConfirmDialog) baseDialog;
                Intrinsics.checkNotNullParameter(confirmDialog2, "dialog");
                Intrinsics.checkNotNullParameter(view, "v");
                TextView cancelView = (TextView) view.findViewById(R.id.tvCancel);
                TextView confirmView = (TextView) view.findViewById(R.id.tvConfirm);
                ((TextView) view.findViewById(R.id.tvTitle)).setText("解绑设备");
                ((TextView) view.findViewById(R.id.content)).setText("解除绑定后，本地数据会清除，确认吗？");
                cancelView.setOnClickListener(new AppClickListener(confirmDialog2, 1));
                // Confirm clears the saved device and dismisses; the DeviceFragment payload is
                // what that listener updates.
                confirmView.setOnClickListener(new DialogButtonClickListener((DeviceFragment) payload, confirmDialog2, 1));
                return;
        }
    }
}
