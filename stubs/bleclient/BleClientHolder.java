// Stand-in: the name under which the code reaches FastBle's BleManager.getInstance() (see BleClient).
package bleclient;

public final class BleClientHolder {
    public static final BleClient instance = new BleClient();

    private BleClientHolder() {
    }
}
