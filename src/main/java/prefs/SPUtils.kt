// Another name under which the code reaches the app's settings in MMKV (prefs.Prefs over
// storage.KeyValueStore and MMKV's default store); forwards to it. preferences is that store, looked
// up on each use as KeyValueStore does.
package prefs

import com.tencent.mmkv.MMKV

object SPUtils {
    val preferences: MMKV get() = MMKV.defaultMMKV()

    fun setString(key: String, value: String) = Prefs.put(key, value)
}
