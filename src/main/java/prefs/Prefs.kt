// The app's settings in MMKV's default store (ints through storage.KeyValueStore); mmkv is that store
// itself.
package prefs

import com.tencent.mmkv.MMKV
import storage.KeyValueStore

object Prefs {
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    /** Stores a String, Int or Boolean under key. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        when (value) {
            is Int -> KeyValueStore.putInt(key, value)
            is Boolean -> MMKV.defaultMMKV().encode(key, value)
            else -> MMKV.defaultMMKV().encode(key, value?.toString())
        }
    }

    /** The stored device type value ("device_type"), or defaultValue when none is stored. */
    @JvmStatic
    fun getDeviceType(defaultValue: Int): Int = KeyValueStore.getInt("device_type", defaultValue)
}
