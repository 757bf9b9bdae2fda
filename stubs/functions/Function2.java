// Stand-in: the name under which the code implements kotlin-stdlib's kotlin.jvm.functions.Function2;
// it is one, so an implementation goes wherever a Function2 is asked for.
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
