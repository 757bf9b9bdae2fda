/*
 * Event wrapping a single DeviceFunction; equality uses Intrinsics.areEqual on that function and
 * the hash comes from its own hashCode, so DeviceFunction's equals and hashCode decide whether two
 * events match.
 */
package app.ble2;

import kotlin.jvm.internal.Intrinsics;

import model.DeviceFunction;

public final class FunctionSupportEvent extends BleEvent {
    public final DeviceFunction function;

    public FunctionSupportEvent(DeviceFunction function) {
        this.function = function;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FunctionSupportEvent) && Intrinsics.areEqual(this.function, ((FunctionSupportEvent) obj).function);
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    public final String toString() {
        return "FunctionSupport(function=" + this.function + ")";
    }
}
