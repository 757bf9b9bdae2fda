/*
 * Abstract binding that keeps a RecyclerView, an image view and a toolbar include binding in final
 * fields. Unlike the row bindings, it passes 1, not 0, as ViewDataBinding's local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerImageBaseBinding extends ViewDataBinding {

    public RecyclerImageBaseBinding(DataBindingComponent bindingComponent, View root,RecyclerView recyclerView,ImageView scanIv,ToolbarBinding toolbarInclude) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.scanIv = scanIv;
        this.toolbarInclude = toolbarInclude;
    }
    public final RecyclerView recyclerView;
    public final ImageView scanIv;
    public final ToolbarBinding toolbarInclude;}
