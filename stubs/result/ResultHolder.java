// Stand-in for the okio Buffer that AppUtils.awaitResponse reads into, under the name its continuation
// (app.coroutine.SuspendRetry) gives the field's type. okio's Buffer is final, so this holds one.
package result;

import okio.Buffer;

public final class ResultHolder {
    public final Buffer buffer;

    public ResultHolder(Buffer buffer) {
        this.buffer = buffer;
    }
}
