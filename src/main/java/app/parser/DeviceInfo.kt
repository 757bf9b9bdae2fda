package app.parser

import app.model.KeyItem

/** A General headset's device-info reply (0x0103); version is the firmware text. */
data class DeviceInfo(
    val versionList: List<Int>,
    val eqMode: Byte,
    val gameMode: Boolean,
    val keys: List<KeyItem>,
    val version: String,
    val state: String,
    val type: Byte,
    val neck: Byte,
    val sn: String,
    val earMode: Byte,
)
