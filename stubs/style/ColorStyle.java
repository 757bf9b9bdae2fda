// Stand-in: the name under which the code fills DialogX's TextInfo for the inlined MessageDialog
// builder (dialog.Call2): only the font colour is set; hands on to TextInfo.setFontColor.
package style;

import com.kongzue.dialogx.util.TextInfo;

public final class ColorStyle {
    public int color;

    public ColorStyle(int color) {
        this.color = color;
    }

    public TextInfo toTextInfo() {
        return new TextInfo().setFontColor(color);
    }
}
