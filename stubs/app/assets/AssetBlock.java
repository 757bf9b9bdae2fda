// Stand-in for androidx.profileinstaller.DexProfileData (package-private in the served library): one
// dex file's profile data, held by the first-commit copy of DeviceProfileWriter (app.assets.AssetFileLoader).
package app.assets;

public final class AssetBlock {
}
