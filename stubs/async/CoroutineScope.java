// Stand-in: the name under which the code reaches kotlinx-coroutines' CoroutineScope; it is one.
package async;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
