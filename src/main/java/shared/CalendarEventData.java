/*
 * A scanned calendar event's texts and start and end times; unset fields stay null.
 */
package shared;

public class CalendarEventData {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public EventTimeData start;
    public EventTimeData end;
}
