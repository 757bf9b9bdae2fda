// Stand-in: the name under which the first-commit copy of profileinstaller's DeviceProfileWriter
// (app.assets.AssetFileLoader) holds profileinstaller's ProfileInstaller.DiagnosticsCallback; it is one.
package app.assets;

import androidx.profileinstaller.ProfileInstaller;

public interface ResultListener extends ProfileInstaller.DiagnosticsCallback {
    /** The profile asset is stored compressed: DIAGNOSTIC_PROFILE_IS_COMPRESSED (5) of later profileinstaller versions. */
    default void onCompressedAsset() {
        onDiagnosticReceived(5, null);
    }
}
