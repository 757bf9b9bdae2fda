// Stand-in: the name under which the code reaches okio's FileSystem companion: a = FileSystem.SYSTEM, b =
// SYSTEM_TEMPORARY_DIRECTORY, whose e(name) is Path.resolve and f() Path.toFile. Hands on to okio.
package X3;

import java.io.File;

import okio.FileSystem;
import okio.Path;

public final class q_2 {
    public static final FileSystem a = FileSystem.SYSTEM;
    public static final Dir b = new Dir(FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    private q_2() {
    }

    /** An okio Path under the code's names for its calls. */
    public static final class Dir {
        public final Path path;

        public Dir(Path path) {
            this.path = path;
        }

        public Dir e(String child) {
            return new Dir(path.resolve(child));
        }

        public File f() {
            return path.toFile();
        }
    }
}
