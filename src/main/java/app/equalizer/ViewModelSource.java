/*
 * Supplies one of the three inputs a ViewModelProvider takes from ConnectActivity, chosen by kind.
 * Kind 0 returns the default factory, 1 the view model store, and any other kind the default
 * creation extras, each read from the activity at call time.
 */
package app.equalizer;

import com.evmelix.essonio.ui.headset.ConnectActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSource extends Lambda implements Function0 {

    public final int kind;
    public final ConnectActivity activity;

    public ViewModelSource(ConnectActivity connectActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = connectActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
