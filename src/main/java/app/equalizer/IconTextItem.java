package app.equalizer;

/** A row with an icon (a drawable or mipmap id) and a title, bound by DeviceViewBinder kind 2. */
public class IconTextItem {
    public final int iconRes;
    public final String text;

    public IconTextItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
