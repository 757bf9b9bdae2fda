// Stand-in for CameraX's Quirk marker interface (androidx.camera.core.impl.Quirk; CameraX is not served
// here), under the name the code uses.
package options;

public interface Quirk {
}
