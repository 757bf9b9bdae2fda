/*
 * Mutable row for the function picker: a name plus a selected flag that FunctionSelectListener and
 * KeyFunctionItemBinder change in place. equals and hashCode cover both fields, so flipping
 * selected also changes the item's equality and hash.
 */
package app.equalizer;

public final class SelectableItem {
    public final String name;
    public boolean selected;

    public SelectableItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableItem)) {
            return false;
        }
        SelectableItem item = (SelectableItem) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, item.name) && this.selected == item.selected;
    }

    @Override
    public final int hashCode() {
        // name must be non-null, since hashCode calls it directly.
        int result = this.name.hashCode();
        return (result * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "Item(name=" + this.name + ", isSelected=" + this.selected + ")";
    }
}
