// Stand-in for CameraX's TargetConfig (CameraX is not served here), under the name the code uses: the two
// options a use-case builder sets.
package targetconfig;

import options.OptionKey;

public final class TargetConfig {
    public static final OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name", String.class, null);
    public static final OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class", Class.class, null);

    private TargetConfig() {
    }
}
