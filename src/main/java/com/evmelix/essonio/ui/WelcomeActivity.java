package com.evmelix.essonio.ui;

import com.evmelix.essonio.R;
import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import com.therouter.router.Route;

import java.util.concurrent.TimeUnit;

import app.handlers.ListBindingDispatcher;
import app.handlers.UiCallback;
import app.handlers.UnbindDialogBinder;
import app.ticker.TimeoutResource;
import app.ui.base.BaseActivity;
import dialogs.DialogBuilder;

/**
 * The launcher screen. On the first run it shows the privacy consent (agree: remember it and open
 * the main screen; disagree: quit); once consent is stored, a three-second countdown opens the
 * main screen.
 */
@Route(path = "/app/WelcomeActivity")
public final class WelcomeActivity extends BaseActivity {
    /** Holds no value; some callers read it (which loads this class) before calling into it. */
    public static int DEFAULT_FLAG;

    /** The countdown once consent is stored, else null. */
    public TimeoutResource countdown;

    /** Opens the web page screen with url, titled title. */
    public static void openWebView(WelcomeActivity activity, String url, String title) {
        TheRouter.build("/app/WebViewActivity")
                .withString("url", url)
                .withString("title", title)
                .navigation(activity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public final void initViews() {
        if (MMKV.defaultMMKV().decodeBool("agree_pp_flag", false)) {
            // Each tick is logged; the last one opens the main screen and closes this one.
            countdown = new TimeoutResource(TimeUnit.SECONDS)
                    .subscribe(new ListBindingDispatcher(0))
                    .finish(new UiCallback(0, this))
                    .start();
        } else {
            DialogBuilder.create(new UnbindDialogBinder(this)).show();
        }
    }

    @Override
    public void onDestroy() {
        if (countdown != null) {
            countdown.close();
        }
        super.onDestroy();
    }
}
