/*
 * Keeps an event time only as its raw, unparsed string.
 */
package barcode;

public final class EventTime {
    public final String rawValue;

    public EventTime(String rawValue) {
        this.rawValue = rawValue;
    }
}
