// Stand-in for CameraX's ImageCapture use case (camera-core is not served here), as the target class that
// the first-commit copy of a use-case builder (camera.CaptureOptions) records. R8 renamed the use case in
// the first commit, so which one it was cannot be read from the code; ImageCapture is the use case that the
// extensions capture processor (app.compat.IntermediateSurface) serves.
package androidx.camera.core;

public final class ImageCapture {
    private ImageCapture() {
    }
}
