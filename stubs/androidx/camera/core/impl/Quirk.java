// Stand-in for CameraX's Quirk marker interface (camera-core is not served here).
package androidx.camera.core.impl;

public interface Quirk {
}
