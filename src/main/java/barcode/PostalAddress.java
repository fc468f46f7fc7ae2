/*
 * Holds an int type code and the address lines array, stored as passed rather than copied.
 */
package barcode;

public final class PostalAddress {
    public final int type;
    public final String[] addressLines;

    public PostalAddress(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }
}
