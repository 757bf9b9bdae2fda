// Stand-in for CameraX's CameraXExecutors (CameraX is not served here), under the name the code uses: the
// direct executor.
package support;

import executors.InlineExecutor;

public final class ExecutorProvider {
    private static final InlineExecutor DIRECT = new InlineExecutor();

    private ExecutorProvider() {
    }

    public static InlineExecutor getExecutor() {
        return DIRECT;
    }
}
