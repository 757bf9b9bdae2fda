/*
 * Abstract binding that keeps a RecyclerView and a toolbar include binding in final fields. It
 * passes 1 as ViewDataBinding's local field count.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(DataBindingComponent bindingComponent, View root,RecyclerView recyclerView,ToolbarBinding toolbarInclude) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarInclude;}
