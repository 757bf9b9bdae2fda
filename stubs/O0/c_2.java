// Stand-in for an unidentified R8-renamed library singleton (field a) that the code's lazies hand out; the
// code calls none of its members.
package O0;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
