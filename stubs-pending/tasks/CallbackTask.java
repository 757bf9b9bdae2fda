// Stand-in for an R8-merged group of profileinstaller lambdas, under the name the code uses. The code makes
// only kind 2, DeviceProfileWriter's result lambda: the listener gets the result on the executor's thread.
package tasks;

import java.io.Serializable;

import app.assets.AssetFileLoader;

public final class CallbackTask implements Runnable {
    private final Object owner;
    private final int code;
    private final Serializable data;
    private final int kind;

    public CallbackTask(Object owner, int code, Serializable data, int kind) {
        this.owner = owner;
        this.code = code;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("CallbackTask kind " + kind);
        }
        ((AssetFileLoader) owner).listener.onResultReceived(code, data);
    }
}
