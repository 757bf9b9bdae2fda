// Stand-in: the name under which the code calls the string-template concatenations Kotlin compiled
// ("$a$b", "${prefix}$n$sep$m", "$prefix$n$suffix").
package runtime;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** prefix + first + separator + second. */
    public static String concatPair(int first, String prefix, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static String concatCount(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }
}
