// Stand-in: the view that receives content inserted by an input method (androidx.core's
// OnReceiveContentViewBehavior, a View); it is a View.
package widget;

import android.content.Context;
import android.view.View;

public abstract class ContentReceiverView extends View {
    public ContentReceiverView(Context context) {
        super(context);
    }
}
