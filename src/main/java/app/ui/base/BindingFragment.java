package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates getLayoutId() through data binding and keeps the binding, as BaseActivity
 * does for screens.
 */
public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * The runtime subclass's simple name, so logs name the concrete page.
     */
    public final String logTag = getClass().getSimpleName();

    private T binding;

    public abstract int getLayoutId();

    public final T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }
}
