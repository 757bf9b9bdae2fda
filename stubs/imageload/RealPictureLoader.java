// Stand-in: the name under which the code calls Coil 3's RealImageLoader; enqueue hands the request
// on to the Coil ImageLoader it wraps.
package imageload;

import imagerequest.PictureRequest;

public final class RealPictureLoader implements PictureLoader {
    private final coil3.ImageLoader loader;

    public RealPictureLoader(coil3.ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public coil3.ImageLoader loader() {
        return loader;
    }

    public coil3.request.Disposable enqueue(PictureRequest request) {
        return loader.enqueue(request.request);
    }
}
