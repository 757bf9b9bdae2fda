// Stand-in for camera-camera2's CaptureRequestOptions / Camera2ImplConfig (CameraX is not served here),
// under the name the code uses: a read-only view of the options it holds.
package holders;

import options.DelegatingOptions;
import options.OptionsMap;
import options.OptionsReader;

public final class OptionsHolder implements DelegatingOptions {
    public OptionsMap options;

    @Override
    public OptionsReader delegate() {
        return options;
    }
}
