/*
 * Chooses the Surface a capture output should draw into. When the capture-output quirk is
 * registered or timestamps must be overridden, and the API level is at least 29, it hands out an
 * ImageReader's surface, listens for new images on the main thread and keeps an ImageWriter aimed
 * at the caller's surface. Otherwise the caller's surface passes straight through and no reader or
 * writer exists. The constructor sets up the pipeline; release() marks the object closed and tears
 * it down.
 */
package app.compat;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.media.ImageWriter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

import android.util.Log;

import androidx.core.os.HandlerCompat;

import options.Quirk;

import extensions.QuirkRegistry;

import support.ExecutorProvider;

import executors.InlineExecutor;

import graphics.BitmapConfigUtils;

import camera.ReaderHolder;
import camera.ImageAvailableHandler;

public final class IntermediateSurface {
    public final ReaderHolder imageReader;
    public final ImageWriter imageWriter;
    public final Object lock = new Object();
    /**
     * True whenever the quirk or timestamp override applies, even below API 29, so the API check
     * must be repeated wherever the reader or writer is used.
     */
    public final boolean needsIntermediate;
    public final boolean needOverrideTimestamp;
    public final Surface surface;
    public boolean closed = false;
    public long lastTimestamp = -1L;

    /**
     * An intermediate reader is used when the capture-output quirk is registered or
     * needOverrideTimestamp is true. Below API 29 the caller's surface is always passed through
     * unchanged.
     */
    public IntermediateSurface(Surface surface, Size size, boolean needOverrideTimestamp) {
        this.needOverrideTimestamp = needOverrideTimestamp;
        // Matches by exact class, so a subclass of the quirk would not count.
        Iterator it = ((ArrayList) QuirkRegistry.instance.entries).iterator();
        Quirk quirk = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Quirk quirk2 = (Quirk) it.next();
            if (quirk2.getClass() == CaptureOutputSurfaceOccupiedQuirk.class) {
                quirk = quirk2;
                break;
            }
        }
        this.needsIntermediate = quirk != null || needOverrideTimestamp;
        if (Build.VERSION.SDK_INT >= 29 && this.needsIntermediate) {
            Log.d("CaptureOutputSurface", "Enabling intermediate surface");
            // Same size as the output, YUV_420_888 and at most two images, matching the writer's
            // format.
            ImageReader newInstance = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
            ReaderHolder readerHolder = new ReaderHolder(newInstance);
            this.imageReader = readerHolder;
            synchronized (readerHolder.lock) {
                this.surface = newInstance.getSurface();
            }
            // This is the constructor parameter, the caller's surface, not the field just set to
            // the reader's surface, so the writer feeds the real output.
            this.imageWriter = CompatHelper.newImageWriter(surface);
            CallbackAdapter callbackAdapter = new CallbackAdapter(this);
            InlineExecutor directExecutor = ExecutorProvider.getExecutor();
            synchronized (readerHolder.lock) {
                // The holder is reopened before the listener is attached.
                readerHolder.closed = false;
                ImageAvailableHandler listener = new ImageAvailableHandler(readerHolder, directExecutor, callbackAdapter);
                // the main-thread handler is created lazily and shared
                Handler handler;
                // Double-checked lazy creation: the unsynchronized read covers the common case,
                // and the locked recheck keeps two threads from each creating a handler.
                if (BitmapConfigUtils.mainHandler != null) {
                    handler = BitmapConfigUtils.mainHandler;
                } else {
                    synchronized (BitmapConfigUtils.class) {
                        if (BitmapConfigUtils.mainHandler == null) {
                            BitmapConfigUtils.mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
                        }
                    }
                    handler = BitmapConfigUtils.mainHandler;
                }
                newInstance.setOnImageAvailableListener(listener, handler);
            }
            // Returning here keeps the final fields from being assigned twice; the pass-through
            // assignments below apply to every other case.
            return;
        }
        this.surface = surface;
        this.imageReader = null;
        this.imageWriter = null;
    }

    /**
     * The listener is detached under the reader's lock before the reader is closed, so no new
     * image callback starts after teardown begins; the writer is closed last.
     */
    public final void release() {
        synchronized (this.lock) {
            this.closed = true;
            // The same condition as in the constructor, so imageReader and imageWriter are
            // non-null inside this branch.
            if (Build.VERSION.SDK_INT >= 29 && this.needsIntermediate) {
                ReaderHolder readerHolder = this.imageReader;
                synchronized (readerHolder.lock) {
                    readerHolder.closed = true;
                    readerHolder.reader.setOnImageAvailableListener(null, null);
                }
                ReaderHolder readerHolder2 = this.imageReader;
                synchronized (readerHolder2.lock) {
                    readerHolder2.reader.close();
                }
                this.imageWriter.close();
            }
        }
    }

    public final Surface getSurface() {
        return this.surface;
    }
}
