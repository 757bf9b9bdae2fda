package app.equalizer;

/** A function card of the home card: its icon (a mipmap id) and its title. */
public final class FunctionItem extends IconTextItem {
    public FunctionItem(int iconRes, String text) {
        super(iconRes, text);
    }
}
