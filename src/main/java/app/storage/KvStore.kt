// Another name under which the code reaches the app's settings in MMKV (prefs.Prefs); forwards to it.
package app.storage

object KvStore {
    @JvmStatic
    fun put(key: String, value: Any?) = prefs.Prefs.put(key, value)
}
