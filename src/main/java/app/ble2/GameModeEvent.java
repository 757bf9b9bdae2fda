/*
 * Event reporting whether game mode is on; two events are equal when the flag matches, and
 * Boolean.hashCode gives 1231 for true and 1237 for false.
 */
package app.ble2;

public final class GameModeEvent extends BleEvent {
    public final boolean isGameMode;

    public GameModeEvent(boolean isGameMode) {
        this.isGameMode = isGameMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GameModeEvent) && this.isGameMode == ((GameModeEvent) obj).isGameMode;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isGameMode);
    }

    public final String toString() {
        return "GameModeUpdated(isGameMode=" + this.isGameMode + ")";
    }
}
