// Stand-in for an R8-merged group of CameraX lambdas, under the name the code uses. The code makes only
// kind 6, the intermediate surface's image listener (camera-extensions' CaptureOutputSurfaceForCaptureProcessor):
// the newest image of the intermediate reader goes on to the writer of the caller's surface.
package tasks;

import android.media.Image;
import android.os.Build;

import app.compat.CallbackAdapter;
import app.compat.IntermediateSurface;
import camera.ReaderHolder;

public final class TaggedTask implements Runnable {
    private final int kind;
    private final ReaderHolder holder;
    private final CallbackAdapter listener;

    public TaggedTask(int kind, ReaderHolder holder, CallbackAdapter listener) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("TaggedTask kind " + kind);
        }
        IntermediateSurface surface = (IntermediateSurface) listener.target;
        synchronized (surface.lock) {
            if (surface.closed || Build.VERSION.SDK_INT < 29) {
                return;
            }
            Image image = holder.reader.acquireNextImage();
            if (image == null) {
                return;
            }
            surface.lastTimestamp = image.getTimestamp();
            surface.imageWriter.queueInputImage(image);
        }
    }
}
