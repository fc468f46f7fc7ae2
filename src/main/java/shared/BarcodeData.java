package shared;

import android.graphics.Point;

/** The data of one barcode as the scanner fills it in. */
public class BarcodeData {
    /**
     * Every field starts as null or 0. Parts left null read back as null from a BarcodeSource.
     */
    public String rawValue;
    public String displayValue;
    public byte[] rawBytes;
    public int format;
    public int valueType;
    public Point[] cornerPoints;
    public PhoneData phone;
    public EmailData email;
    public UrlBookmarkData url;
    public SmsData sms;
    public WifiData wifi;
    public GeoPointData geoPoint;
    public DriverLicenseData driverLicense;
    public CalendarEventData calendarEvent;
    public ContactInfoData contactInfo;
}
