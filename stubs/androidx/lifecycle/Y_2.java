// Stand-in: the name under which the code extends androidx.lifecycle's ViewModel (b = onCleared); it is one.
package androidx.lifecycle;

public abstract class Y_2 extends ViewModel {
    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }
}
