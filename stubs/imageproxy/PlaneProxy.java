// Stand-in for CameraX's AndroidImageProxy.PlaneProxy (CameraX is not served here), under the name the code
// uses. The first-commit copy of AndroidImageProxy (camera.ImageFrame) makes each with the constant 15 in
// place of the image plane, so it holds that number only.
package imageproxy;

public final class PlaneProxy {
    public final int kind;

    public PlaneProxy(int kind) {
        this.kind = kind;
    }
}
