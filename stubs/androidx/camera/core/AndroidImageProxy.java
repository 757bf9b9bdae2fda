// Stand-in for CameraX's AndroidImageProxy (camera-core is not served here), for its plane wrapper only,
// which the first-commit copy of the image proxy (camera.ImageFrame) builds per image plane.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public final class AndroidImageProxy {
    private AndroidImageProxy() {
    }

    public static final class PlaneProxy {
        private final Image.Plane mPlane;

        public PlaneProxy(Image.Plane plane) {
            mPlane = plane;
        }

        public int getRowStride() {
            return mPlane.getRowStride();
        }

        public int getPixelStride() {
            return mPlane.getPixelStride();
        }

        public ByteBuffer getBuffer() {
            return mPlane.getBuffer();
        }
    }
}
