// Stand-in: the name under which the code keeps Coil 3's ImageRequest; request is the real one.
package imagerequest;

public final class PictureRequest {
    public final coil3.request.ImageRequest request;

    public PictureRequest(coil3.request.ImageRequest request) {
        this.request = request;
    }
}
