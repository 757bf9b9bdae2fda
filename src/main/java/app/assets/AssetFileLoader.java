/*
 * Holds what is needed to load a packed resource file from the app's assets: the executor and
 * listener that receive results, the resource path and file, and key bytes picked once in the
 * constructor from the running SDK level. Assets are opened as streams through their file
 * descriptors. Events go to the executor wrapped in a CallbackTask, so they run off the caller's
 * thread.
 */
package app.assets;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import tasks.CallbackTask;

public final class AssetFileLoader {
    public final Executor executor;
    public final ResultListener listener;
    public final String name;
    public AssetBlock[] blocks;
    public final File file;
    public byte[] fallbackKey;
    public boolean unavailable = false;
    public final byte[] sdkKey;

    public AssetFileLoader(AssetManager assetManager, Executor executor, ResultListener listener, String zipResourcePath, File zipResourceFile) {
        this.executor = executor;
        this.listener = listener;
        this.name = zipResourcePath;
        this.file = zipResourceFile;
        // Pick the key bytes matching the running SDK level; unsupported levels get none.
        if (Build.VERSION.SDK_INT >= 31) {
            // Every level from 31 up shares this key, so later releases fall into this branch with
            // no new case.
            this.sdkKey = SdkKeys.FOR_SDK_31;
        } else {
            switch (Build.VERSION.SDK_INT) {
                // Levels 24 and 25 share one key, and 28 through 30 share another; 26 and 27 each
                // get their own.
                case 24:
                case 25:
                    this.sdkKey = SdkKeys.FOR_SDK_24;
                    break;
                case 26:
                    this.sdkKey = SdkKeys.FOR_SDK_26;
                    break;
                case 27:
                    this.sdkKey = SdkKeys.FOR_SDK_27;
                    break;
                case 28:
                case 29:
                case 30:
                    this.sdkKey = SdkKeys.FOR_SDK_28;
                    break;
                default:
                    // Only levels below 24 reach this branch, since 24 to 30 are listed and 31 and
                    // up were handled above; sdkKey is then null.
                    this.sdkKey = null;
            }
        }
    }

    /**
     * Returns a stream over the asset's descriptor, or null when openFd reports the asset missing;
     * any other IOException propagates to the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String fileName) throws IOException {
        try {
            return assetManager.openFd(fileName).createInputStream();
        } catch (FileNotFoundException e) {
            // A compressed asset cannot be opened through a file descriptor; report it and give up.
            String message = e.getMessage();
            // The listener hears only about compressed assets; a plainly missing file just yields
            // null with no callback.
            if (message != null && message.contains("compressed")) {
                listener.onCompressedAsset();
            }
            return null;
        }
    }

    public final void dispatchEvent(int type, Serializable data) {
        // The new task carries this loader along with the event type and data, and it runs later
        // on the executor rather than inside this call.
        CallbackTask task = new CallbackTask(this, type, data, 2);
        executor.execute(task);
    }
}
