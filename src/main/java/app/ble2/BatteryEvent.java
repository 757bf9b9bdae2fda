/*
 * A value event that carries one BatteryInfo; equality and hash code follow that field alone, and
 * toString prints it under the label BatteryUpdated.
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;

import app.model.BatteryInfo;

public final class BatteryEvent extends BleEvent {
    public final BatteryInfo battery;

    public BatteryEvent(BatteryInfo battery) {
        this.battery = battery;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two null batteries as equal, so a null battery does not throw
        // here.
        return (obj instanceof BatteryEvent) && Intrinsics.areEqual(this.battery, ((BatteryEvent) obj).battery);
    }

    public final int hashCode() {
        return this.battery.hashCode();
    }

    public final String toString() {
        return "BatteryUpdated(battery=" + this.battery + ")";
    }
}
