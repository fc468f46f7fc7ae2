/*
 * A scanned phone number with its type code.
 */
package shared;

public class PhoneData {
    public String number;
    public int type;
}
