package app.sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders log files newest first, by last modification time.
 */
public final class SortComparator implements Comparator<File> {
    /**
     * Only stored; compare never reads it.
     */
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
