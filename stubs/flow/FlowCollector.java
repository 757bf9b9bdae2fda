// Stand-in: the name under which the code implements kotlinx-coroutines'
// kotlinx.coroutines.flow.FlowCollector; it is one, so an implementation can collect a Flow.
package flow;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
