/*
 * Base for data-bound fragments: after the superclass handles onViewCreated it calls setupData and
 * then setupViews, in that order. firstResume is true until the first onResume runs, then stays
 * false.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment<T extends ViewDataBinding> extends BindingFragment<T> {

    public abstract void setupData();

    public abstract void setupViews();

    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupData();
        setupViews();
    }
}
