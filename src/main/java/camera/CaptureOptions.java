package camera;

import android.hardware.camera2.CaptureRequest;

import java.util.TreeMap;
import java.util.UUID;

import androidx.camera.core.ImageCapture;

import androidx.camera.camera2.impl.Camera2ImplConfig;

import options.MutableOptions;
import options.OptionKey;
import options.OptionsMap;

import androidx.camera.core.internal.TargetConfig;

public final class CaptureOptions {
    public final MutableOptions config;

    /**
     * Value 1 gives an empty option set; any other value also fixes the target class and name.
     */
    public CaptureOptions(int i) {
        switch (i) {
            case 1:
                this.config = new MutableOptions(new TreeMap<>(OptionsMap.ORDER));
                return;
            default:
                // Fixes the target class and gives a unique target name
                MutableOptions options = new MutableOptions(new TreeMap<>(OptionsMap.ORDER));
                this.config = options;
                OptionKey targetClassKey = TargetConfig.OPTION_TARGET_CLASS;
                Object obj = null;
                try {
                    // An IllegalArgumentException from retrieve is treated as an absent class.
                    obj = options.retrieve(targetClassKey);
                } catch (IllegalArgumentException unused) {
                }
                Class cls = (Class) obj;
                // Only an absent class or ImageCapture is accepted; any other class throws
                // below.
                if (cls == null || cls.equals(ImageCapture.class)) {
                    OptionKey classKey = TargetConfig.OPTION_TARGET_CLASS;
                    MutableOptions current = this.config;
                    current.put(classKey, ImageCapture.class);
                    OptionKey nameKey = TargetConfig.OPTION_TARGET_NAME;
                    Object obj2 = null;
                    try {
                        obj2 = current.retrieve(nameKey);
                    } catch (IllegalArgumentException unused2) {
                    }
                    // An existing name is kept. Otherwise the name is the canonical class name,
                    // "-" and a random UUID, such as "androidx.camera.core.ImageCapture-" followed by 36 UUID
                    // characters, so each instance differs.
                    if (obj2 == null) {
                        String string = ImageCapture.class.getCanonicalName() + "-" + UUID.randomUUID();
                        this.config.put(TargetConfig.OPTION_TARGET_NAME, string);
                        return;
                    }
                    return;
                }
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
    }

    public Camera2ImplConfig buildOptions() {
        // The holder is built from the config as it is at call time.
        OptionsMap snapshot = OptionsMap.copyFrom(this.config);
        return new Camera2ImplConfig(snapshot);
    }

    public void setCaptureOption(CaptureRequest.Key key, Object value) {
        MutableOptions options = this.config;
        // The option id is "camera2.captureRequest.option." + the key name. A key named
        // "android.control.aeMode" becomes "camera2.captureRequest.option.android.control.aeMode",
        // and the original key is kept alongside it.
        OptionKey optionKey = new OptionKey("camera2.captureRequest.option." + key.getName(), Object.class, key);
        options.put(optionKey, value);
    }
}
