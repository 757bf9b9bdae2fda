// Stand-in: the name under which the code builds kotlin-stdlib's CombinedContext over the context
// names (an element and the older ones); it is ElementDefaults.Combined.
package context;

import app.context.ContextElement;
import app.context.CoroutineContextNode;
import defaults.ElementDefaults;

public class ContextChain extends ElementDefaults.Combined {
    public ContextChain(ContextElement element, CoroutineContextNode left) {
        super(element, left);
    }
}
