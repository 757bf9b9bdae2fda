// Another name under which the code reaches the app's settings in MMKV (prefs.Prefs over
// storage.KeyValueStore); forwards to it.
package storage

object PrefsHelper {
    /** Stores a String, Int or Boolean under key. */
    @JvmStatic
    fun put(key: String, value: Any?) = prefs.Prefs.put(key, value)
}
