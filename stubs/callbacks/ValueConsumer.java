// Stand-in: the name under which the code calls androidx.core.util.Consumer; it is one.
package callbacks;

public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
