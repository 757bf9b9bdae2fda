// Stand-in: the name under which the code reaches Timber's facade (timber.log.Timber); logger is the
// LogFacade that hands on to it.
package logging;

public final class Logs {
    public static final LogFacade logger = LogFacade.INSTANCE;

    private Logs() {}
}
