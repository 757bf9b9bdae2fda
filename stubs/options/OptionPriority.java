// Stand-in for CameraX's Config.OptionPriority (not served here), under the name that the first-commit
// copy of Config uses. The smallest value is the highest priority.
package options;

public enum OptionPriority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
