// Stand-in: the name under which the ticker closes Drake Net's AndroidScope: AndroidScope.close
// cancels the scope.
package cleanup;

import kotlinx.coroutines.CoroutineScopeKt;

import resource.ResourceHandle;

public final class Closeables {
    private Closeables() {
    }

    public static void close(ResourceHandle resource) {
        CoroutineScopeKt.cancel(resource, null);
    }
}
