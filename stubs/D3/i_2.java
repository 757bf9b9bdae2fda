// Stand-in: R8's outlined string concatenations of compiled Kotlin string templates (kotlin-stdlib has
// no such API): m(p, n, s) = p + n + s; j(a, p, b, s) = p + a + s + b. Does the same.
package D3;

public final class i_2 {
    private i_2() {}

    public static String m(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(int first, String prefix, int second, String infix) {
        return prefix + first + infix + second;
    }
}
