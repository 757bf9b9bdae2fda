// Stand-in: the name under which the code reaches Timber's facade (timber.log.Timber); logger,
// INSTANCE and facade are all the LogFacade that hands on to it.
package logging;

public final class BluetoothLogs {
    public static final LogFacade logger = LogFacade.INSTANCE;
    public static final LogFacade INSTANCE = LogFacade.INSTANCE;
    public static final LogFacade facade = LogFacade.INSTANCE;

    private BluetoothLogs() {}
}
