/*
 * Holds one fixed array of twelve integer attribute ids.
 */
package attributes;

public abstract class AttributeIds {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130903543, 2130903544, 2130903545, 2130903546,
            2130903547, 2130903713, 2130904038, 2130904145, 2130904216};
}
