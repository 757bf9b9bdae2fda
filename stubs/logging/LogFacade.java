// Stand-in: the name under which the code logs through Timber's facade (timber.log.Timber, its Forest
// of planted trees) with a tag for the next line; hands on to it.
package logging;

import timber.log.Timber;

public final class LogFacade {
    static final LogFacade INSTANCE = new LogFacade();

    private LogFacade() {}

    /** The tag of the next line on every planted tree (Timber.tag). */
    public LogFacade tag(String tag) {
        Timber.tag(tag);
        return this;
    }

    public void setTag(String tag) {
        Timber.tag(tag);
    }

    public void d(String message) { Timber.d(message); }

    public void log(String message) { Timber.d(message); }

    public void debug(String message) { Timber.d(message); }

    public void info(String message) { Timber.i(message); }

    public void notice(String message) { Timber.i(message); }

    public void w(String message) { Timber.w(message); }

    public void warn(String message) { Timber.w(message); }

    public void e(String message) { Timber.e(message); }

    public void error(String message) { Timber.e(message); }

    public void error(Throwable t, String message) { Timber.e(t, message); }

    public void plant(Timber.Tree tree) { Timber.plant(tree); }
}
