/*
 * One calendar time kept only as its raw text.
 */
package shared;

public class EventTimeData {
    public String rawValue;
}
