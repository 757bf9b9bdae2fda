// Stand-in: R8's name for Coil 3's ImageRequest; request is the real one.
package S0;

public final class h_2 {
    public final coil3.request.ImageRequest request;

    public h_2(coil3.request.ImageRequest request) {
        this.request = request;
    }
}
