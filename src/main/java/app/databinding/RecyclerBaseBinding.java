package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * The third base argument is 1, as in the other bases that hold a ToolbarBinding.
     */
    public RecyclerBaseBinding(DataBindingComponent bindingComponent, View root,RecyclerView arg1,ToolbarBinding arg2) {
        super(bindingComponent, root, 1);
        this.recyclerView = arg1;
        this.toolbarInclude = arg2;
    }
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarInclude;}
