/*
 * A scanned location as latitude and longitude doubles.
 */
package shared;

public class GeoPointData {
    public double lat;
    public double lng;
}
