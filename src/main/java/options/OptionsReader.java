/*
 * Read contract for options keyed by OptionKey, each holding values under one or more
 * OptionPriority levels.
 */
package options;

import java.util.Set;

public interface OptionsReader {
    Object get(OptionKey key, OptionPriority priority);

    Set keys();

    Set prioritiesOf(OptionKey key);
}
