/*
 * Categories an ErrorEvent uses to label which kind of BLE failure occurred.
 */
package app.ble2;

public enum ErrorType {
    CONNECTION_FAILED,
    DISCONNECTION_ERROR,
    DATA_PARSE_ERROR,
    COMMAND_SEND_ERROR,
    TIMEOUT_ERROR,
    UNKNOWN_ERROR
}
