/*
 * Event reporting an EQ mode as an integer; equality compares the mode, and the hash is
 * Integer.hashCode of it, so equal events hash alike.
 */
package app.ble2;

public final class EqUpdatedEvent extends BleEvent {
    public final int eqMode;

    public EqUpdatedEvent(int eqMode) {
        this.eqMode = eqMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EqUpdatedEvent) && this.eqMode == ((EqUpdatedEvent) obj).eqMode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.eqMode);
    }

    public final String toString() {
        return "EqUpdated(eqMode=" + this.eqMode + ")";
    }
}
