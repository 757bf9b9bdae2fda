/*
 * Holds the fields the advert parser reads from a headset's manufacturer-specific advertising
 * data, as an immutable value. toString prints the company and product ids in upper-case hex and
 * every other field as it stands.
 */
package manufacturer;

/** What the advert parser reads from an M31 headset's manufacturer data (company 0x22EB). */
public final class ManufacturerData {
    public final int length;
    public final int companyId;
    public final int productId;
    public final String modelCode;
    public final int status;
    public final String address;
    public final int trailingWord;

    public ManufacturerData(int length, int companyId, int productId, String modelCode, int status,
                            String address, int trailingWord) {
        this.length = length;
        this.companyId = companyId;
        this.productId = productId;
        this.modelCode = modelCode;
        this.status = status;
        this.address = address;
        this.trailingWord = trailingWord;
    }

    @Override
    public String toString() {
        // Integer.toHexString reads the int as unsigned and gives lower-case digits; for example,
        // companyId 0x22EB becomes "22eb" and then prints as 0x22EB.
        return "ManufacturerData(length=" + length + ", companyId=0x" + Integer.toHexString(companyId).toUpperCase()
                + ", productId=0x" + Integer.toHexString(productId).toUpperCase() + ", model=" + modelCode
                + ", status=" + status + ", address=" + address + ", trailingWord=" + trailingWord + ")";
    }
}
