// Stand-in: the name under which the code calls the string concatenation that Kotlin compiles its
// templates to ("+" + v, a + b); does the same.
package runtime;

public final class Strings {
    private Strings() {}

    /** prefix followed by value, e.g. withSign(3, "+") is "+3". */
    public static String withSign(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
