// Stand-in: the R8 name under which the code passes androidx.lifecycle.LifecycleOwner; it is the
// real interface, nothing added.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
}
