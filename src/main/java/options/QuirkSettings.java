/*
 * Decides whether a quirk class is enabled: a force-enabled entry wins, then a force-disabled one,
 * and otherwise the caller's default applies. Both sets are empty here, so isEnabled returns
 * defaultEnabled and any two instances are equal.
 */
package options;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final Set forceEnabledQuirks = Collections.emptySet();
    public final Set forceDisabledQuirks = Collections.emptySet();

    public final boolean isEnabled(Class cls, boolean defaultEnabled) {
        if (this.forceEnabledQuirks.contains(cls)) {
            return true;
        }
        if (this.forceDisabledQuirks.contains(cls)) {
            return false;
        }
        return defaultEnabled;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof QuirkSettings)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        QuirkSettings other = (QuirkSettings) obj;
        other.getClass();
        return Objects.equals(this.forceEnabledQuirks, other.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, other.forceDisabledQuirks);
    }

    public final int hashCode() {
        // Boolean.TRUE is mixed in beside both sets; since it never varies, settings that are
        // equal still hash alike.
        return Objects.hash(Boolean.TRUE, this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    public final String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=true, forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + "}";
    }
}
