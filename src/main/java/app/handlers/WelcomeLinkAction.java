/*
 * A one-argument callback used in two steps for the welcome-page links. Kinds 0 and 1 are span
 * factories that UnbindDialogBinder passes to replaceSpan; each returns a ClickableLinkSpan in the
 * link colour whose click action is a new instance of kind 2 or 3. Kinds 2 and 3 are those click
 * actions, opening the user agreement or privacy policy in the activity's web view.
 */
package app.handlers;

import com.evmelix.essonio.R;
import android.content.res.Resources;
import android.view.View;

import com.evmelix.essonio.ui.WelcomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.ClickableLinkSpan;
import kotlin.text.MatchResult;

// 欢迎页链接动作：创建用户协议/隐私政策的可点击样式，并定义点击链接后打开对应网页。
public final class WelcomeLinkAction implements Function1 {
    public final int kind;
    public final WelcomeActivity activity;

    public WelcomeLinkAction(WelcomeActivity welcomeActivity, int i) {
        kind = i;
        activity = welcomeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String language;
        switch (kind) {
            case 0:
                // The argument is only null-checked; every match gets an identical span.
                Intrinsics.checkNotNullParameter(obj, "it");
                return new ClickableLinkSpan(activity.getColor(R.color.text_link), new WelcomeLinkAction(activity, 2));
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return new ClickableLinkSpan(activity.getColor(R.color.text_link), new WelcomeLinkAction(activity, 3));
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                WelcomeActivity welcomeActivity = activity;
                String agreementTitle = welcomeActivity.getString(R.string.user_agreement_link);
                Intrinsics.checkNotNullExpressionValue(agreementTitle, "getString(...)");
                // Opens the bundled user agreement HTML asset, titled with the same string the
                // dialog text links.
                WelcomeActivity.openWebView(welcomeActivity, "file:///android_asset/UserAgreement.html", agreementTitle);
                return Unit.INSTANCE;
            default:
                // drop through
            case 3:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Reads the first system locale, not the app's own configuration, because it goes
                // through Resources.getSystem().
                language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                if (Intrinsics.areEqual(language, "zh")) {
                    String privacyTitle = activity.getString(R.string.privacy_link);
                    Intrinsics.checkNotNullExpressionValue(privacyTitle, "getString(...)");
                    WelcomeActivity.openWebView(activity, "https://privacy.example/static/resource/app_privacypolicy.html", privacyTitle);
                    return Unit.INSTANCE;
                }
                // The page title is always the privacy_link string.
                String privacyTitle = activity.getString(R.string.privacy_link);
                Intrinsics.checkNotNullExpressionValue(privacyTitle, "getString(...)");
                WelcomeActivity.openWebView(activity, "https://privacy.example/static/resource/app_privacypolicy.html", privacyTitle);
                return Unit.INSTANCE;
        }
    }
}
