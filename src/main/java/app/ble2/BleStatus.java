package app.ble2;

/**
 * Another name under which the code reaches BleEvent: the connection state that the add-device
 * collector's compiled state machine (app.equalizer.ConnectContinuation) keeps while suspended.
 */
public abstract class BleStatus extends BleEvent {
}
