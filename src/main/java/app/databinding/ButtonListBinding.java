/*
 * Holds final references to the views of a list screen: four buttons, a switch, a RecyclerView, an
 * empty-state text and an included toolbar binding. Callers and subclasses can reach these views
 * without any lookups. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {
    public final Button btnClear;
    public final Button btnRefresh;
    public final Button btnSelectAll;
    public final Button btnShare;
    public final SwitchCompat enableSwitch;
    public final RecyclerView itemList;
    public final ToolbarBinding toolbarBinding;
    public final TextView emptyText;
    public ButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btnClear,
          Button btnRefresh, Button btnSelectAll, Button btnShare, SwitchCompat enableSwitch,
          RecyclerView itemList, ToolbarBinding toolbarBinding, TextView emptyText) {
        // Passes 1 here, while ContentBinding, DetailCardBinding, IconPanelBinding and
        // ToolbarBinding, which hold no included binding, pass 0.
        super(bindingComponent, root, 1);
        this.btnClear = btnClear;
        this.btnRefresh = btnRefresh;
        this.btnSelectAll = btnSelectAll;
        this.btnShare = btnShare;
        this.enableSwitch = enableSwitch;
        this.itemList = itemList;
        this.toolbarBinding = toolbarBinding;
        this.emptyText = emptyText;
    }
}
