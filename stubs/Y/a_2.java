// Stand-in for an R8-merged group of CameraX comparators, under the name the code uses. The code makes only
// kind 1, OptionsBundle's ID_COMPARE: options in the order of their ids.
package Y;

import java.util.Comparator;

import options.OptionKey;

public final class a_2 implements Comparator<Object> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 1) {
            throw new IllegalStateException("a_2 kind " + kind);
        }
        return ((OptionKey) first).getId().compareTo(((OptionKey) second).getId());
    }
}
