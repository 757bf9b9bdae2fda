/*
 * Read view of options stored as a TreeMap from OptionKey to a per-key map of OptionPriority to
 * value. get needs an exact key and priority, getHighest picks the value under the smallest
 * priority in natural order, and keys and prioritiesOf return unmodifiable views. copyFrom turns
 * any OptionsReader into an OptionsMap by copying every key and priority into a fresh TreeMap
 * sorted by ORDER.
 */
package options;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OptionsMap implements OptionsReader {
    /**
     * Sorts keys by getId, so two keys with equal ids count as the same TreeMap entry.
     */
    public static final Comparator<OptionKey> ORDER = Comparator.comparing(OptionKey::getId);
    public final TreeMap options;

    static {
        new TreeMap(ORDER);
    }

    public OptionsMap(TreeMap options) {
        this.options = options;
    }

    /**
     * An object whose class is exactly OptionsMap is returned as is. Subclasses such as
     * MutableOptions, and other readers, are copied into new maps, so later puts to them do not
     * show in the copy.
     */
    public static OptionsMap copyFrom(OptionsReader optionsReader) {
        if (OptionsMap.class.equals(optionsReader.getClass())) {
            return (OptionsMap) optionsReader;
        }
        TreeMap treeMap = new TreeMap(ORDER);
        for (OptionKey key : (Set<OptionKey>) optionsReader.keys()) {
            Set priorities = optionsReader.prioritiesOf(key);
            ArrayMap arrayMap = new ArrayMap();
            for (OptionPriority priority : (Set<OptionPriority>) priorities) {
                arrayMap.put(priority, optionsReader.get(key, priority));
            }
            treeMap.put(key, arrayMap);
        }
        return new OptionsMap(treeMap);
    }

    @Override // options.OptionsReader
    public final Object get(OptionKey key, OptionPriority valuePriority) {
        // A missing key and a missing priority throw IllegalArgumentException with separate
        // messages; because containsKey is checked first, a stored null is returned as null.
        Map map = (Map) this.options.get(key);
        if (map == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        } else if (!map.containsKey(valuePriority)) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority=" + valuePriority);
        } else {
            return map.get(valuePriority);
        }
    }

    @Override // options.OptionsReader
    public final Set keys() {
        return Collections.unmodifiableSet(this.options.keySet());
    }

    @Override // options.OptionsReader
    public final Set prioritiesOf(OptionKey key) {
        Map map = (Map) this.options.get(key);
        if (map == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(map.keySet());
    }

    public final Object getHighest(OptionKey key) {
        Map map = (Map) this.options.get(key);
        if (map == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        // Collections.min uses OptionPriority's natural order, so the lowest-ordered priority
        // wins; an empty inner map makes min throw NoSuchElementException.
        return map.get((OptionPriority) Collections.min(map.keySet()));
    }
}
