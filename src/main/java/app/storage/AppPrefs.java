package app.storage;

import com.tencent.mmkv.MMKV;

import storage.KeyValueStore;

/**
 * Another name under which the code reaches the app's settings (storage.KeyValueStore over MMKV's
 * default store); forwards to it. mmkv is that default store.
 */
public final class AppPrefs {
    public static final MMKV mmkv = MMKV.defaultMMKV();

    private AppPrefs() {
    }

    /** The stored "device_type" value, or defaultValue when none is stored. */
    public static int getDeviceTypeId(int defaultValue) {
        return KeyValueStore.INSTANCE.getInt("device_type", defaultValue);
    }
}
