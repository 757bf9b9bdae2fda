// Stand-in: the name under which the code calls kotlin-stdlib's ResultKt.throwOnFailure (rethrows the
// failure a Result value holds); hands on to it.
package runtime;

public final class Failures {
    private Failures() {}

    public static void report(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
