package home;

/**
 * One function card of the headset screen (layout item_function_card): its icon and its label.
 */
public final class ItemModel {
    public final int iconRes;
    public final String text;

    public ItemModel(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
