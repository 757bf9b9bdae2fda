/*
 * Responds to a new image from an ImageReader by running a TaggedTask of kind 6 for the reader
 * holder and callback. The task runs straight away on the calling thread, while the holder's lock
 * is held.
 */
package camera;

import android.media.ImageReader;

import app.compat.CallbackAdapter;

import executors.InlineExecutor;

import tasks.TaggedTask;

public final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
    public final ReaderHolder holder;
    public final InlineExecutor listener;
    public final CallbackAdapter callback;

    public ImageAvailableHandler(ReaderHolder holder, InlineExecutor listener, CallbackAdapter callback) {
        this.holder = holder;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ReaderHolder readerHolder = this.holder;
        InlineExecutor executor = this.listener;
        CallbackAdapter adapter = this.callback;
        synchronized (readerHolder.lock) {
            // When closed is true nothing runs. The check and the task share the same lock, so the
            // flag cannot change between them through that lock.
            if (!readerHolder.closed) {
                final TaggedTask task = new TaggedTask(6, readerHolder, adapter);
                // This only throws NullPointerException when the executor is null. The task runs
                // inline, not through the executor.
                executor.getClass();
                task.run();
            }
        }
    }
}
