// Stand-in: the name under which the advert parser calls Timber's facade (timber.log.Timber.Forest);
// hands on to it.
package blelog;

import timber.log.Timber;

public final class LogFacade {
    public LogFacade tag(String tag) {
        Timber.tag(tag);
        return this;
    }

    public void debug(String message) {
        Timber.d(message);
    }

    public void warn(String message) {
        Timber.w(message);
    }

    public void error(Throwable t, String message) {
        Timber.e(t, message);
    }
}
