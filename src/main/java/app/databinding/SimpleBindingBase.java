package app.databinding;

import android.view.View;

import h0.e_2;

public abstract class SimpleBindingBase extends e_2 {

    /**
     * Passes all three arguments to e_2 unchanged. The component is typed Object here.
     */
    public SimpleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
