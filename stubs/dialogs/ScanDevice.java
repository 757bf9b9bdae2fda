// Stand-in: the R8 name of DialogX's PopTip as its auto-dismiss timer sees it; hands on to the
// real PopTip it wraps.
package dialogs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.w_2;

import com.kongzue.dialogx.dialogs.PopTip;

public final class ScanDevice implements w_2 {
    public final PopTip tip;

    public ScanDevice(PopTip tip) {
        this.tip = tip;
    }

    @Override
    public Lifecycle getLifecycle() {
        return tip.getLifecycle();
    }
}
