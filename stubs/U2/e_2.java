// Stand-in: the R8 name of the TheRouter object; a is its instance (the code reads it only to
// make sure the router's class is set up before navigating).
package U2;

import com.therouter.TheRouter;

public final class e_2 {
    public static final TheRouter a = TheRouter.INSTANCE;

    private e_2() {
    }
}
