// Another name under which the code reaches the app's settings (MMKV's default store, getString) and
// the find-device location store (location.LocationStore, saveLocation); forwards to them.
package storage;

import com.tencent.mmkv.MMKV;

import location.LocationStore;
import model.LocationRecord;

public final class PreferenceStore {
    public static final PreferenceStore prefs = new PreferenceStore();

    private PreferenceStore() {}

    public String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    public boolean saveLocation(LocationRecord record) {
        return LocationStore.INSTANCE.saveLocation(record);
    }
}
