// Stand-in for CameraX's Config.Option (androidx.camera.core.impl; CameraX is not served here), under the
// name that the first-commit copy of Config (options.OptionsReader, OptionsMap, MutableOptions) gives it.
package options;

public final class OptionKey {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public OptionKey(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
    }
}
