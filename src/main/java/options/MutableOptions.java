/*
 * OptionsMap whose put adds or replaces a value for a key, always at OPTIONAL priority, writing
 * straight into the TreeMap passed to the constructor.
 */
package options;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class MutableOptions extends OptionsMap {
    public final void put(OptionKey key, Object value) {
        OptionPriority priority = OptionPriority.OPTIONAL;
        TreeMap options = this.options;
        Map map = (Map) options.get(key);
        // A new key gets its own ArrayMap from priority to value; an existing key keeps its other
        // priorities, and only its OPTIONAL entry is replaced.
        if (map == null) {
            ArrayMap newMap = new ArrayMap();
            options.put(key, newMap);
            newMap.put(priority, value);
        } else {
            // comparison result is not used
            Objects.equals(map.get((OptionPriority) Collections.min(map.keySet())), value);
            map.put(priority, value);
        }
    }

    public MutableOptions(TreeMap options) {
        super(options);
    }
}
