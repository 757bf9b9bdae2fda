/*
 * Pairs an ImageReader with a lock object and a closed flag. The flag starts as true, so image
 * handling is skipped until something clears it.
 */
package camera;

import android.media.ImageReader;

public final class ReaderHolder {
    public final ImageReader reader;
    public final Object lock = new Object();
    public boolean closed = true;

    public ReaderHolder(ImageReader imageReader) {
        this.reader = imageReader;
    }
}
