package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerImageBaseBinding extends ViewDataBinding {

    public RecyclerImageBaseBinding(DataBindingComponent bindingComponent, View root,RecyclerView arg1,ImageView arg2,ToolbarBinding arg3) {
        // Passes 1, as TextImageBaseBinding does for its toolbar include. The include-free bases
        // pass 0.
        super(bindingComponent, root, 1);
        this.recyclerView = arg1;
        this.iconView = arg2;
        this.toolbarInclude = arg3;
    }
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final ToolbarBinding toolbarInclude;}
