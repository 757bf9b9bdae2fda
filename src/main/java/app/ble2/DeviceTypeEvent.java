/*
 * Event carrying an integer device type; two events are equal when their type values match, and
 * the hash is Integer.hashCode of that value, which is the value itself.
 */
package app.ble2;

public final class DeviceTypeEvent extends BleEvent {
    public final int type;

    public DeviceTypeEvent(int type) {
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeviceTypeEvent) && this.type == ((DeviceTypeEvent) obj).type;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        return "DeviceTypeValue(type=" + this.type + ")";
    }
}
