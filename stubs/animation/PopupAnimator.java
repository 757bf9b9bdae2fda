// Stand-in: the name under which KeySettingsActivity's inlined DialogX BottomDialog constructor makes
// its three button text styles (com.kongzue.dialogx.util.TextInfo, new TextInfo().setBold(true));
// enabled is setBold's flag, and textInfo() hands on a TextInfo so made.
package animation;

import com.kongzue.dialogx.util.TextInfo;

public final class PopupAnimator {
    public boolean enabled;

    /** The argument is the TextInfo constructor's (none): always 0 in the code. */
    public PopupAnimator(int unused) {}

    public TextInfo textInfo() {
        return new TextInfo().setBold(enabled);
    }
}
