package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBinding extends h0.e_2 {
    public final Toolbar toolbar;
    public ToolbarBinding(h0.b_2 bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }
}
