/*
 * Event carrying a firmware version string; equality compares versions with Intrinsics.areEqual,
 * the hash code comes from the string, and toString renders FirmwareVersion(version=...).
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareVersionEvent extends BleEvent {
    public final String version;

    public FirmwareVersionEvent(String version) {
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareVersionEvent)) {
            return false;
        }
        FirmwareVersionEvent firmwareVersionEvent = (FirmwareVersionEvent) obj;
        return Intrinsics.areEqual(this.version, firmwareVersionEvent.version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FirmwareVersion(version=");
        // StringBuilder appends a null version as the text null rather than throwing.
        return sb.append(this.version).append(")").toString();
    }
}
