package app.logging

import timber.log.Timber

/** The BLE code's log lines, through Timber with a tag per call. */
object BluetoothLogs {
    @JvmField
    val logger = Timber.Forest

    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    fun w(tag: String, message: String) = Timber.tag(tag).w(message)

    fun e(tag: String, message: String) = Timber.tag(tag).e(message)
}
