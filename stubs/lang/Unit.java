// Stand-in: the name under which the code returns kotlin-stdlib's kotlin.Unit from Java callbacks
// (a flow collector, an observer callback, a coroutine body) whose result no caller reads.
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
