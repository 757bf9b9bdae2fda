// Stand-in: the name under which the key settings code logs through Timber's facade
// (timber.log.Timber) with a tag for the next line; hands on to it.
package app.log;

import timber.log.Timber;

public final class LogFacade {
    LogFacade() {}

    /** The tag of the next line (Timber.tag). */
    public void setTag(String tag) {
        Timber.tag(tag);
    }

    public void log(String message) {
        Timber.d(message);
    }

    public void warn(String message) {
        Timber.w(message);
    }
}
