/*
 * Pairs a phone number string with an int type code.
 */
package barcode;

public final class PhoneNumber {
    public final String number;
    public final int type;

    public PhoneNumber(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
