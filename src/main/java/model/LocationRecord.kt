package model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A located position of the phone, saved with the bound device's MAC address. */
data class LocationRecord(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val address: String,
    @JvmField val timestamp: Long,
    @JvmField val deviceMac: String,
) {
    /** The time of the record as yyyy-MM-dd HH:mm:ss. */
    fun formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
}
