/*
 * Value object for one equalizer choice: a type label, a background image resource and a mutable
 * selected flag. equals, hashCode and toString all cover the three fields, so flipping selected
 * changes equality and the hash; mutating it while the instance sits in a hash-based collection
 * breaks lookups.
 */
package app.equalizer;

public final class EqualizerModel {
    public final int bgImageRes;
    public boolean selected = false;
    public final String type;

    public EqualizerModel(String type, int bgImageRes) {
        this.type = type;
        this.bgImageRes = bgImageRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EqualizerModel)) {
            return false;
        }
        EqualizerModel equalizerModel = (EqualizerModel) other;
        if (this.selected != equalizerModel.selected) {
            return false;
        }
        // type is assumed non-null; a null type throws NullPointerException here and in hashCode.
        if (!this.type.equals(equalizerModel.type)) {
            return false;
        }
        return this.bgImageRes == equalizerModel.bgImageRes;
    }

    @Override
    public final int hashCode() {
        int selectedHash = Boolean.hashCode(this.selected);
        // Fields are combined with multiplier 31 in the order selected, type, bgImageRes:
        // (hash(selected) * 31 + hash(type)) * 31 + bgImageRes.
        return Integer.hashCode(this.bgImageRes) + ((this.type.hashCode() + (selectedHash * 31)) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.selected;
        StringBuilder sb = new StringBuilder("EqualizerModel(selected=");
        sb.append(z);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", bgImageRes=");
        sb.append(this.bgImageRes);
        return sb.append(")").toString();
    }
}
