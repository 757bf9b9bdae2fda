/*
 * Base ViewModel that exposes the runtime subclass's simple class name as tag.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final String tag = getClass().getSimpleName();
}
