package app.logging;

import D3.Intrinsics;

import M3.StringsKt;

import java.io.File;
import java.io.FileFilter;

public final class LogFileFilter implements FileFilter {
    /**
     * Only stored; accept never reads it.
     */
    public final int variant;

    public LogFileFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean accept(File file) {
        // Every variant matches the same "log_*.txt" file names.
        String name = file.getName();
        Intrinsics.d("getName(...)", name);
        // Stays false unless the name passes both checks. The name is fetched again for the second
        // check.
        boolean matches = false;
        if (StringsKt.V(false, name, "log_")) {
            String name2 = file.getName();
            Intrinsics.d("getName(...)", name2);
            if (StringsKt.P(false, name2, ".txt")) {
                matches = true;
            }
        }
        return matches;
    }
}
