// Stand-in: the name under which the code calls DialogX BaseDialog's static helpers runOnMain and
// log (protected in the library): the same work, run on the main looper, log lines only in
// DialogX's debug mode.
package dialogbase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kongzue.dialogx.DialogX;

public final class DialogBase {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DialogBase() {
    }

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void log(Object message) {
        if (DialogX.DEBUGMODE) {
            Log.i(">>>", String.valueOf(message));
        }
    }
}
