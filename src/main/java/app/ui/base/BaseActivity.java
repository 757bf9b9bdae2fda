/*
 * Base for the app's screens. onCreate fixes portrait orientation, runs router field injection,
 * inflates the subclass's layout through data binding and then calls initViews, so subclasses
 * supply getLayoutId and initViews. Every lifecycle callback logs under the subclass's simple
 * name. setupToolbar installs a toolbar as the action bar with an up arrow, and
 * onOptionsItemSelected turns that arrow into a back press. applyImmersiveStyle is a static helper
 * that lays the window out behind transparent status and navigation bars.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import a.TheRouterServiceProvideInjecter;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evmelix.essonio.R;
import com.evmelix.essonio.ui.WebViewActivity__TheRouter__Autowired;

import androidx.core.view.WindowCompat;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import timber.log.Timber;

import com.therouter.inject.DebugOnlyKt;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Computed per instance from the runtime class, so logs name the concrete subclass rather than
     * BaseActivity.
     */
    public final String tag = getClass().getSimpleName();
    public ViewDataBinding mBind;

    /**
     * Called before onCreate sets mBind, this throws an uninitialized-property exception; the
     * return null after it is never reached.
     */
    public final ViewDataBinding getBinding() {
        if (mBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBind");
            return null;
        }
        return mBind;
    }

    public abstract int getLayoutId();

    /**
     * Runs at the end of onCreate, after the binding and the status bar color are set, so
     * getBinding already returns the binding here.
     */
    public abstract void initViews();

    public static void applyImmersiveStyle(Window window) {
        // Clearing translucent status and enabling bar backgrounds is what lets the transparent
        // bar colors below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // From API 30 WindowCompat turns off decor fitting; older releases get the same
        // draw-behind-bars layout from the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= 30)
            WindowCompat.setDecorFitsSystemWindows(window, false);
        else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Failures in this injection are only printed, so the screen still opens without it.
        try {
            WebViewActivity__TheRouter__Autowired.autowiredInject(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Without the build-time injection, run the registered inject methods by reflection.
        if (!TheRouterServiceProvideInjecter.asm) {
            // Each index entry maps a class to a static inject method; only entries whose class
            // this activity is an instance of run, with the activity as the single argument.
            for (Object item : DebugOnlyKt.getAutowiredIndex().entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (((Class) entry.getKey()).isInstance(this)) {
                    try {
                        ((Method) entry.getValue()).invoke(null, this);
                    } catch (Throwable t) {
                        // Unlike the call above, a failure here aborts onCreate, and the throwable
                        // is rethrown as it is, without wrapping.
                        throw sneakyThrow(t);
                    }
                }
            }
        }
        // A Timber tag applies to the next log call only, so each callback sets it again just
        // before logging.
        Timber.tag(this.tag);
        Timber.d("onCreate: " + this);
        // getLayoutId is called before any view exists, so it must not rely on views or the
        // binding.
        int layoutID = getLayoutId();
        // Inflates the layout as the content view and binds its root.
        mBind = DataBindingUtil.setContentView(this, layoutID);

        // Passes color 0, which as an ARGB int is fully transparent; setupToolbar may later set
        // the toolbar's color instead.
        AppUtils.setStatusBarColor(this, 0, null);
        initViews();
    }

    public final void setupToolbar(String title, Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        ((TextView) toolbar.findViewById(R.id.title)).setText(title);
        Drawable background = toolbar.getBackground();
        // The status bar follows the toolbar only for a plain color background; any other drawable
        // leaves it as it was.
        if (background instanceof ColorDrawable) {
            AppUtils.setStatusBarColor(this, ((ColorDrawable) background).getColor(), true);
        }
        // Install the toolbar as the support action bar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The built-in title is hidden because the custom title view shows it; the up arrow
            // reports android.R.id.home, handled in onOptionsItemSelected.
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag(this.tag);
        Timber.d("onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.tag(this.tag);
        Timber.d("onPause: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.tag(this.tag);
        Timber.d("onDestroy: ");
        if (mBind != null) {
            for (ViewDataBinding.WeakListener data : getBinding().mLocalFieldObservers) {
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Timber.tag(this.tag);
        Timber.d("onStart: ");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Timber.tag(this.tag);
        Timber.d("onStop: ");
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "outState");
        super.onSaveInstanceState(savedInstanceState);
        Timber.tag(this.tag);
        Timber.d("onSaveInstanceState: ");
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        Timber.tag(this.tag);
        Timber.d("onRestoreInstanceState: ");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow enabled in setupToolbar acts as back; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is to the type parameter, the compiler treats the throw as unchecked;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
