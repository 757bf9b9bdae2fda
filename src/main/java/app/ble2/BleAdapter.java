/*
 * Contract for a Bluetooth Low Energy device adapter: it is initialised with an Application,
 * connects by address string, and reports events through the Flow returned by getState.
 */
package app.ble2;

import android.app.Application;

import kotlinx.coroutines.flow.Flow;

public interface BleAdapter {
    void cancelConnection();

    void connect(String str);

    void disconnect();

    Flow<Object> getState();

    void init(Application application);

    boolean isConnected();

    void onConnected();

    void onDestroy();

    void release();

    void requestDeviceStatus();
}
