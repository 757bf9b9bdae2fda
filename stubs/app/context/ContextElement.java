// Stand-in: the name under which the code handles kotlin-stdlib's CoroutineContext.Element; it is one.
package app.context;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
