/*
 * A scanned SMS: message text and the number to send to.
 */
package shared;

public class SmsData {
    public String message;
    public String phoneNumber;
}
