// Another name under which the code reaches the app's settings in MMKV (storage.KeyValueStore, over
// MMKV's default store); forwards to it. mmkv is MMKV's default store itself.
package storage;

import com.tencent.mmkv.MMKV;

public final class Prefs {
    public static final MMKV mmkv = MMKV.defaultMMKV();

    private Prefs() {}

    /** The stored device type value ("device_type"), or defaultValue when none is stored. */
    public static int getDeviceTypeValue(int defaultValue) {
        return KeyValueStore.INSTANCE.getInt("device_type", defaultValue);
    }
}
