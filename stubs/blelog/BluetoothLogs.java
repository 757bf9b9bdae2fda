// Stand-in: the name under which the advert parser reaches Timber's facade (LOG).
package blelog;

public final class BluetoothLogs {
    public static final LogFacade LOG = new LogFacade();

    private BluetoothLogs() {
    }
}
