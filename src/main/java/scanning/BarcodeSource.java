/*
 * Reads one scanned barcode: typed parts (phone, email, URL and SMS as text pairs, Wi-Fi,
 * location, licence, calendar and contact records), its box and corners, display and raw text, raw
 * bytes, and format and value-type codes.
 */
package scanning;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.DriverLicenseInfo;
import barcode.EmailInfo;
import barcode.GeoLocation;
import barcode.PhoneNumber;

import values.TextPair;

import widget.ValueRecord;

import wifi.WifiNetwork;

/** The values of one scanned barcode; each getter gives null where the barcode has none. */
public interface BarcodeSource {
    PhoneNumber getPhone();

    EmailInfo getEmail();

    TextPair getUrl();

    TextPair getSms();

    WifiNetwork getWifi();

    GeoLocation getGeoPoint();

    DriverLicenseInfo getDriverLicense();

    ValueRecord getCalendarEvent();

    ValueRecord getContactInfo();

    Rect getBoundingBox();

    Point[] getCornerPoints();

    String getDisplayValue();

    String getRawValue();

    byte[] getRawBytes();

    int getFormat();

    int getValueType();
}
