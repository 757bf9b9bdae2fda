// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served
// here). The app's bindings take one and are always given null.
package androidx.databinding;

public interface DataBindingComponent {
}
