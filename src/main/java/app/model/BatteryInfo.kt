package app.model

/** Battery levels in percent of the left and right bud and the case; 0 when not reported. */
data class BatteryInfo(val batteryL: Int, val batteryR: Int, val batteryCh: Int) : BaseStatus(batteryL, batteryR, batteryCh)
