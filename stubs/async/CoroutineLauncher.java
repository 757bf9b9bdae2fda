// Stand-in: the other name under which the code calls kotlinx-coroutines' launch with its defaults;
// it is coroutines.CoroutineLauncher (its static launch).
package async;

public final class CoroutineLauncher extends coroutines.CoroutineLauncher {
}
