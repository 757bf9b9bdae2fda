// Stand-in for CameraX's TargetConfig (camera-core is not served here): the two options a use-case
// builder sets, as keys of the first-commit copy of Config (options.OptionKey).
package androidx.camera.core.internal;

import options.OptionKey;

public interface TargetConfig {
    OptionKey OPTION_TARGET_NAME = new OptionKey("camerax.core.target.name", String.class, null);
    OptionKey OPTION_TARGET_CLASS = new OptionKey("camerax.core.target.class", Class.class, null);
}
