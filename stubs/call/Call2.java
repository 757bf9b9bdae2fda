// Stand-in: the name under which the continuation of AppUtils.awaitResponse (app.coroutine.SuspendRetry)
// holds the Coil NetworkResponseBody being read; it is one.
package call;

import coil3.network.NetworkResponseBody;

public interface Call2 extends NetworkResponseBody {
}
