package app.parser

/** The function-support bits of a General headset as parsed. */
data class FunctionSupport(
    val toothMonitorLeft: Boolean,
    val toothMonitorRight: Boolean,
    val toothMonitorInCase: Boolean,
    val acceleratedSensor: Boolean,
    val volumeKey: Boolean,
    val smallGaming: Boolean,
)
