package app.ui.base;

import androidx.lifecycle.Y_2;

public class BaseViewModel extends Y_2 {
    /**
     * Runtime subclass's simple name, so each view model has its own tag.
     */
    public final String tag = getClass().getSimpleName();
}
