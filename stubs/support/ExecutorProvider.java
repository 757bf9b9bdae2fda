// Stand-in for CameraX's CameraXExecutors (CameraX is not served here), under the name the code uses: the
// direct executor.
package support;

import executors.TaskExecutor;

public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static TaskExecutor getExecutor() {
        return TaskExecutor.INSTANCE;
    }
}
