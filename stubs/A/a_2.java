// Stand-in: the name under which the code calls androidx.core's Consumer (a = accept); it is one.
package A;

import androidx.core.util.Consumer;

public interface a_2<T> extends Consumer<T> {
    default void a(T value) {
        accept(value);
    }
}
