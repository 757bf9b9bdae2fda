// Stand-in for CameraX's CameraXExecutors (camera-core is not served here): the direct executor only.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
