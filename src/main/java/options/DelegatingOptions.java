/*
 * Reader that forwards get, keys and prioritiesOf to whatever delegate returns, so an implementer
 * only supplies delegate; delegate is called afresh on each read.
 */
package options;

import java.util.Set;

public interface DelegatingOptions extends OptionsReader {
    OptionsReader delegate();

    @Override // options.OptionsReader
    default Object get(OptionKey key, OptionPriority priority) {
        return delegate().get(key, priority);
    }

    @Override // options.OptionsReader
    default Set keys() {
        return delegate().keys();
    }

    @Override // options.OptionsReader
    default Set prioritiesOf(OptionKey key) {
        return delegate().prioritiesOf(key);
    }
}
