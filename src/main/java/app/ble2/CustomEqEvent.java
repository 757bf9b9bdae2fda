/*
 * Event holding a list of custom EQ values; equality and hash code delegate to ArrayList, so two
 * events match when their lists hold equal elements in the same order.
 */
package app.ble2;

import java.util.ArrayList;

public final class CustomEqEvent extends BleEvent {
    public final ArrayList values;

    public CustomEqEvent(ArrayList values) {
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomEqEvent)) {
            return false;
        }
        return this.values.equals(((CustomEqEvent) obj).values);
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "CustomEq(values=" + this.values + ")";
    }
}
