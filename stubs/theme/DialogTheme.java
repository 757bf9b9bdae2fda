// Stand-in: the name under which the code passes DialogX's theme (DialogX.THEME) to the inlined
// MessageDialog builder (dialog.Call2); hands on to it.
package theme;

import com.kongzue.dialogx.DialogX;

public enum DialogTheme {
    /** The app-wide theme (DialogX.globalTheme). */
    DEFAULT(null),
    LIGHT(DialogX.THEME.LIGHT),
    DARK(DialogX.THEME.DARK);

    public final DialogX.THEME theme;

    DialogTheme(DialogX.THEME theme) {
        this.theme = theme;
    }
}
