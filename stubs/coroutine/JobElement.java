// Stand-in: the name under which the code handles kotlinx-coroutines' Job as a coroutine context
// element; it is a Job.
package coroutine;

import kotlinx.coroutines.Job;

public interface JobElement extends Job {
}
