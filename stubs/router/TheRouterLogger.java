// Stand-in: R8's merged holder of TheRouter's static state that the code touches before a navigation
// (the list of navigations that wait for the route map); TheRouter keeps its own, so this one is only
// read.
package router;

import java.util.LinkedList;

public final class TheRouterLogger {
    public static final LinkedList<Object> queue = new LinkedList<>();

    private TheRouterLogger() {}
}
