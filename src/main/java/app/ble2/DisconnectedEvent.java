/*
 * Event naming the MAC address of the device that disconnected; equality compares addresses with
 * Intrinsics.areEqual, so two null addresses count as equal.
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectedEvent extends BleEvent {
    public final String deviceMac;

    public DisconnectedEvent(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisconnectedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceMac, ((DisconnectedEvent) obj).deviceMac);
    }

    public final int hashCode() {
        return this.deviceMac.hashCode();
    }

    public final String toString() {
        // Builds text of the form Disconnected(deviceMac=<address>); a null address is appended as
        // the text null.
        StringBuilder sb = new StringBuilder("Disconnected(deviceMac=");
        return sb.append(this.deviceMac).append(")").toString();
    }
}
