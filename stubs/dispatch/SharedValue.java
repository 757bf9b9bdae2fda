// Stand-in: the name under which the code reaches kotlinx-coroutines' internal ThreadState (the
// thread-context values saved while a coroutine runs); the code only passes it on.
package dispatch;

public final class SharedValue {
}
