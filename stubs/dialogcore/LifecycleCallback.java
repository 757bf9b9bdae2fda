// Stand-in: the name under which the code implements DialogX's OnDialogButtonClickListener of a
// MessageDialog (com.kongzue.dialogx.interfaces); it is one. A tap runs launchOnLifecycle and lets the
// dialog close; the listener takes no dialog of its own (null).
package dialogcore;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public interface LifecycleCallback extends OnDialogButtonClickListener<MessageDialog> {
    void launchOnLifecycle(LifecycleEvent event);

    @Override
    default boolean onClick(MessageDialog dialog, View v) {
        launchOnLifecycle(null);
        return false;
    }
}
