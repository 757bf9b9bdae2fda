// Stand-in: R8's name for Coil 3's RealImageLoader; b is enqueue. Hands on to the Coil ImageLoader it
// wraps.
package G0;

public final class y_2 implements r_2 {
    private final coil3.ImageLoader loader;

    public y_2(coil3.ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public coil3.ImageLoader loader() {
        return loader;
    }

    public coil3.request.Disposable b(S0.h_2 request) {
        return loader.enqueue(request.request);
    }
}
