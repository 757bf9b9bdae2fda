package app.model

/** Battery levels in percent of the left and right bud and the case; 0 when not reported. */
data class BatteryInfo(@JvmField val batteryL: Int, @JvmField val batteryR: Int, @JvmField val batteryCh: Int)
