package app.ui.base;

import D3.j_2;

import android.os.Bundle;
import android.view.View;

import h0.e_2;

public abstract class BaseFragment<T extends e_2> extends BindingFragment<T> {

    public abstract void setupData();

    public abstract void setupViews();

    /**
     * True until the first onResume clears it.
     */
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
        j_2.e("view", view);
        super.onViewCreated(view, bundle);
        setupData();
        setupViews();
    }
}
