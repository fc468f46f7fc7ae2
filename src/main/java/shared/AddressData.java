/*
 * One scanned address: a type code and its lines.
 */
package shared;

public class AddressData {
    public int type;
    public String[] addressLines;
}
