// Stand-in: the name under which the code extends kotlin-stdlib's kotlin.jvm.internal.Lambda; it
// is one.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
