/*
 * Wraps an Image so that it can be closed with try-with-resources, and creates one PlaneProxy for
 * each plane of the image.
 */
package camera;

import android.graphics.Matrix;
import android.media.Image;

import imageproxy.PlaneProxy;

import options.TagSentinel;

public final class ImageFrame implements AutoCloseable {
    public final PlaneProxy[] planes;
    public final Image image;

    @Override
    public final void close() {
        // Closing the frame closes the wrapped image. The plane proxies are left as they are.
        image.close();
    }

    public ImageFrame(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            // One proxy per plane, each built with the same argument whatever the plane.
            this.planes = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneProxy(15);
            }
        } else {
            // A null plane array gives an empty proxy array rather than null, so code reading
            // planes can always iterate it.
            this.planes = new PlaneProxy[0];
        }
        TagSentinel tagBundle = TagSentinel.INSTANCE;
        image.getTimestamp();
        new Matrix();
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
    }
}
