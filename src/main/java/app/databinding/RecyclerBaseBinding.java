package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h0.b_2;
import h0.e_2;

public abstract class RecyclerBaseBinding extends e_2 {

    /**
     * The third base argument is 1, as in the other bases that hold a ToolbarBinding.
     */
    public RecyclerBaseBinding(b_2 bindingComponent, View root,RecyclerView arg1,ToolbarBinding arg2) {
        super(bindingComponent, root, 1);
        this.recyclerView = arg1;
        this.toolbarInclude = arg2;
    }
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarInclude;}
