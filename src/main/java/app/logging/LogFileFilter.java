/*
 * File filter that accepts file names starting with "log_" and ending with ".txt", as used when
 * listing the log directory for pruning.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;

public final class LogFileFilter implements FileFilter {
    public final int variant;

    public LogFileFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean accept(File file) {
        // Every variant matches the same "log_*.txt" file names.
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        boolean matches = false;
        // Both checks are case-sensitive, so "LOG_x.TXT" is rejected.
        if (StringsKt.startsWith(name, "log_", false)) {
            String name2 = file.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            if (StringsKt.endsWith(name2, ".txt", false)) {
                matches = true;
            }
        }
        return matches;
    }
}
