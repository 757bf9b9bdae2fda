// Stand-in for androidx.profileinstaller.ProfileVersion (package-private in the served library): the
// profile format versions that the first-commit copy of DeviceProfileWriter (app.assets.AssetFileLoader)
// picks by SDK level.
package app.assets;

public final class SdkKeys {
    public static final byte[] FOR_SDK_31 = {'0', '1', '5', '\0'}; // V015_S
    public static final byte[] FOR_SDK_28 = {'0', '1', '0', '\0'}; // V010_P
    public static final byte[] FOR_SDK_27 = {'0', '0', '9', '\0'}; // V009_O_MR1
    public static final byte[] FOR_SDK_26 = {'0', '0', '5', '\0'}; // V005_O
    public static final byte[] FOR_SDK_24 = {'0', '0', '1', '\0'}; // V001_N

    private SdkKeys() {
    }
}
