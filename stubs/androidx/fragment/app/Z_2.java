// Stand-in for an R8-renamed AndroidX class (a menu-provider holder in the host's MenuHostHelper):
// field a is the provider, whose p(item) handles a selected menu item.
package androidx.fragment.app;

import android.view.MenuItem;

public final class Z_2 {
    public final Provider a;

    public Z_2(Provider provider) {
        this.a = provider;
    }

    public interface Provider {
        boolean p(MenuItem item);
    }
}
