/*
 * Event holding a list of key entries; ArrayList equality makes two events match only when their
 * lists have equal elements in the same order. The hash follows the list contents, so changing the
 * list later changes it.
 */
package app.ble2;

import java.util.ArrayList;

public final class KeyAbilityEvent extends BleEvent {
    public final ArrayList keyList;

    public KeyAbilityEvent(ArrayList keyList) {
        this.keyList = keyList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyAbilityEvent)) {
            return false;
        }
        KeyAbilityEvent keyAbilityEvent = (KeyAbilityEvent) obj;
        return this.keyList.equals(keyAbilityEvent.keyList);
    }

    public final int hashCode() {
        return this.keyList.hashCode();
    }

    public final String toString() {
        return "KeyAbilityUpdated(keyList=" + this.keyList + ")";
    }
}
