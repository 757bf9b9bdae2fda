// Stand-in: the name under which the key settings code reaches Timber's facade (timber.log.Timber);
// logger is the LogFacade that hands on to it.
package app.log;

public final class BluetoothLogs {
    public static final LogFacade logger = new LogFacade();

    private BluetoothLogs() {}
}
