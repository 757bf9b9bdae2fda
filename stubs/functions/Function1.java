// Stand-in: the name under which the code implements kotlin-stdlib's kotlin.jvm.functions.Function1
// (raw, as R8 leaves it: Object in, Object out); it is one, so an implementation goes wherever a
// Function1 is asked for.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
