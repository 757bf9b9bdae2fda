package storage

import com.tencent.mmkv.MMKV

/** The app's key-value settings (device_mac, device_name, device_type, ...) in MMKV's default store. */
object KeyValueStore {
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)
}
