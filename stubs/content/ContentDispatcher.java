// Stand-in: the name under which the code calls androidx.core's ViewCompat.performReceiveContent (the
// part of the content the view did not take, null when it took all); hands on to it.
package content;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import widget.ContentReceiverView;

public final class ContentDispatcher {
    private ContentDispatcher() {}

    public static ContentInfoCompat dispatch(ContentReceiverView view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
