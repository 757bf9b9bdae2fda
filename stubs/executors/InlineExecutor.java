// Stand-in for CameraX's DirectExecutor (CameraX is not served here), under the name the code uses: runs
// each task at once on the caller's thread.
package executors;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
