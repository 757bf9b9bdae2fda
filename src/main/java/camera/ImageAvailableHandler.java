package camera;

import android.media.ImageReader;

import app.compat.CallbackAdapter;

import java.util.concurrent.Executor;

public final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
    public final ReaderHolder holder;
    public final Executor listener;
    public final CallbackAdapter callback;

    public ImageAvailableHandler(ReaderHolder holder, Executor listener, CallbackAdapter callback) {
        this.holder = holder;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ReaderHolder readerHolder = this.holder;
        Executor executor = this.listener;
        CallbackAdapter adapter = this.callback;
        // The closed check and the task run under the same lock, so anything else synchronising on
        // it cannot interleave with a task.
        synchronized (readerHolder.lock) {
            if (!readerHolder.closed) {
                final Runnable task = () -> adapter.onImageAvailable(readerHolder);
                // Throws NullPointerException if no executor was given; the task itself runs
                // inline on this thread.
                executor.getClass();
                task.run();
            }
        }
    }
}
