package databinding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerImageBaseBinding;

/**
 * Another name under which the code reaches the add-device screen's binding
 * (RecyclerImageBaseBinding): rv is its device list, recyclerView.
 */
public final class ConnectPageBinding {
    public final RecyclerImageBaseBinding binding;
    public final RecyclerView rv;

    public ConnectPageBinding(RecyclerImageBaseBinding binding) {
        this.binding = binding;
        this.rv = binding.recyclerView;
    }
}
