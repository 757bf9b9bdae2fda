// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime is not served here),
// with the members under the names that the app's DataBinderMapperImpl overrides. As it stands it
// maps no layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** getDataBinder for a single-root layout; null when the layout is not this mapper's. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    /** getDataBinder for a multi-root layout; null when the layout is not this mapper's. */
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public int getLayoutId(String tag) {
        return 0;
    }

    public List collectDataBinderMappers() {
        return Collections.emptyList();
    }
}
