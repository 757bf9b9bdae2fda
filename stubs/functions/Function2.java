// Stand-in: the name under which the code implements kotlin-stdlib's kotlin.jvm.functions.Function2
// (raw, as R8 leaves it: Object in, Object out); it is one, so an implementation goes wherever a
// Function2 is asked for, also beside kotlin's SuspendLambda.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
