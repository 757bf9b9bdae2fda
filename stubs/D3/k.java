// Stand-in: R8's name for kotlin-stdlib's kotlin.jvm.internal.Lambda (the base of compiled Kotlin
// lambdas, with their arity); it is one.
package D3;

public abstract class k extends kotlin.jvm.internal.Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
