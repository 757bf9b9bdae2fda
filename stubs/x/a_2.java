// Stand-in for the executor of CameraX's StateObservable.ObserverWrapper (an R8-renamed executor; CameraX
// is not served here), under the name the code uses; the code holds it only.
package x;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
