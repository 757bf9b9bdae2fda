// Stand-in: the name under which the code handles kotlinx-coroutines' Job as a coroutine context
// element; it is one.
package coroutine;

import app.context.ContextElement;
import kotlinx.coroutines.Job;

public interface JobElement extends Job, ContextElement {
}
