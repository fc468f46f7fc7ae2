/*
 * A scanned email: type code, address, subject and body.
 */
package shared;

public class EmailData {
    public int type;
    public String address;
    public String subject;
    public String body;
}
