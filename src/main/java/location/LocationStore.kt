package location

import com.tencent.mmkv.MMKV
import model.LocationRecord
import org.json.JSONObject

/**
 * Where the find-device screen keeps the phone's last located position, saved with the bound
 * device's MAC address, in MMKV's default store (key "last_location", one JSON record).
 */
object LocationStore {
    private const val KEY = "last_location"

    /** Saves the record as the last location; false when the store did not take it. */
    fun saveLocation(record: LocationRecord): Boolean {
        val json = JSONObject()
            .put("latitude", record.latitude)
            .put("longitude", record.longitude)
            .put("address", record.address)
            .put("timestamp", record.timestamp)
            .put("deviceMac", record.deviceMac)
        return MMKV.defaultMMKV().encode(KEY, json.toString())
    }

    /** The last saved location, or null when none was saved. */
    fun getLast(): LocationRecord? {
        val text = MMKV.defaultMMKV().decodeString(KEY, null) ?: return null
        val json = JSONObject(text)
        return LocationRecord(
            json.getDouble("latitude"),
            json.getDouble("longitude"),
            json.getString("address"),
            json.getLong("timestamp"),
            json.getString("deviceMac"),
        )
    }
}
