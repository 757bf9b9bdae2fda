/*
 * Holds attribute id arrays used to read styled resources: colour state list items, font families
 * and their fonts, gradient colours and gradient colour items. The arrays are static and shared,
 * so a change to any element is seen by every reader.
 */
package app.resources;

public abstract class StyleableIds {
    public static final int[] colorStateListItemAttrs = {16843173, 16843551, 16844359, 2130903087, 2130903703};
    public static final int[] fontFamilyAttrs = {2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592};
    public static final int[] fontFamilyFontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903583, 2130903593, 2130903594, 2130903595, 2130904438};
    public static final int[] gradientColorAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] gradientColorItemAttrs = {16843173, 16844052};
}
