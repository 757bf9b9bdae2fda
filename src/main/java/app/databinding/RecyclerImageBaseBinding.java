package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import h0.b_2;
import h0.e_2;

public abstract class RecyclerImageBaseBinding extends e_2 {

    public RecyclerImageBaseBinding(b_2 bindingComponent, View root,RecyclerView arg1,ImageView arg2,ToolbarBinding arg3) {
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
