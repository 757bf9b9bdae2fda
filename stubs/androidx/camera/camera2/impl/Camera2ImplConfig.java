// Stand-in for CameraX's Camera2ImplConfig (camera-camera2 is not served here): the capture-request
// options that the first-commit copy of its builder (camera.CaptureOptions) builds.
package androidx.camera.camera2.impl;

import options.OptionsReader;

public final class Camera2ImplConfig {
    public final OptionsReader config;

    public Camera2ImplConfig(OptionsReader config) {
        this.config = config;
    }

    public OptionsReader getConfig() {
        return config;
    }
}
