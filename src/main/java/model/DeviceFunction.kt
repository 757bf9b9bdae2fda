package model

/** What a General headset supports, from its function-support reply. */
data class DeviceFunction(
    val toothMonitorLeft: Boolean,
    val toothMonitorRight: Boolean,
    val toothMonitorInCase: Boolean,
    val accelerometer: Boolean,
    val volumeButtons: Boolean,
    val gamingLightingEffects: Boolean,
)
