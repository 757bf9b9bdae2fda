/*
 * Error event combining an optional BleDevice, an ErrorType category and a message; equality
 * requires all three to match, and Intrinsics.areEqual lets a null device or message equal null.
 */
package app.ble2;

import com.clj.fastble.data.BleDevice;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends BleEvent {
    public final BleDevice device;
    public final ErrorType errorType;
    public final String message;

    public ErrorEvent(BleDevice device, ErrorType errorType, String message) {
        this.device = device;
        this.errorType = errorType;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) obj;
        return Intrinsics.areEqual(this.device, errorEvent.device) && this.errorType == errorEvent.errorType && Intrinsics.areEqual(this.message, errorEvent.message);
    }

    public final int hashCode() {
        BleDevice device = this.device;
        // The hash is (deviceHash * 31 + typeHash) * 31 + messageHash, using 0 for a null device
        // or message; for example, a null device and null message give typeHash * 31.
        int iHashCode = (this.errorType.hashCode() + ((device == null ? 0 : device.hashCode()) * 31)) * 31;
        String str = this.message;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(device=");
        sb.append(this.device);
        sb.append(", type=");
        sb.append(this.errorType);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}
