/*
 * Builds a mutable option set for camera capture and wraps it in holders. Kind 1 starts with an
 * empty set. Any other kind sets the target class to ResourcesUtils and, when no target name
 * exists yet, a generated name. Capture request keys are stored under prefixed option keys, and
 * buildOptions wraps the result of OptionsMap.copyFrom in a new OptionsHolder.
 */
package camera;

import android.hardware.camera2.CaptureRequest;

import java.util.TreeMap;
import java.util.UUID;

import utils.ResourcesUtils;

import holders.OptionsHolder;

import options.MutableOptions;
import options.OptionKey;
import options.OptionsMap;

import targetconfig.TargetConfig;

public final class CaptureOptions {
    public final MutableOptions config;

    public CaptureOptions(int i) {
        switch (i) {
            case 1:
                this.config = new MutableOptions(new TreeMap<>(OptionsMap.ORDER));
                return;
            default:
                // Fixes the target class and gives a unique target name
                MutableOptions options = new MutableOptions(new TreeMap<>(OptionsMap.ORDER));
                this.config = options;
                OptionKey targetClassKey = TargetConfig.TARGET_CLASS;
                Object obj = null;
                try {
                    // An IllegalArgumentException from getHighest is treated as an absent class.
                    obj = options.getHighest(targetClassKey);
                } catch (IllegalArgumentException unused) {
                }
                Class cls = (Class) obj;
                // Only an absent class or ResourcesUtils itself is accepted. Any other class skips
                // this branch and reaches the throw at the end.
                if (cls == null || cls.equals(ResourcesUtils.class)) {
                    OptionKey classKey = TargetConfig.TARGET_CLASS;
                    MutableOptions current = this.config;
                    current.put(classKey, ResourcesUtils.class);
                    OptionKey nameKey = TargetConfig.TARGET_NAME;
                    Object obj2 = null;
                    try {
                        obj2 = current.getHighest(nameKey);
                    } catch (IllegalArgumentException unused2) {
                    }
                    // An existing name is kept. Otherwise the name is the canonical class name,
                    // then "-", then a random UUID, so two builders get different names.
                    if (obj2 == null) {
                        String string = ResourcesUtils.class.getCanonicalName() + "-" + UUID.randomUUID();
                        this.config.put(TargetConfig.TARGET_NAME, string);
                        return;
                    }
                    return;
                }
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
    }

    public OptionsHolder buildOptions() {
        // Each call builds a new holder from whatever the options hold at that moment.
        OptionsMap snapshot = OptionsMap.copyFrom(this.config);
        OptionsHolder holder = new OptionsHolder();
        holder.options = snapshot;
        return holder;
    }

    public void setCaptureOption(CaptureRequest.Key key, Object value) {
        MutableOptions options = this.config;
        // The option id is the fixed prefix followed by the request key's name. It declares Object
        // as its value type and carries the request key itself.
        OptionKey optionKey = new OptionKey("camera2.captureRequest.option." + key.getName(), Object.class, key);
        options.put(optionKey, value);
    }
}
