/*
 * Checks that MultiAdapter and MultiHandler read a BarcodeData the same way through BarcodeSource.
 * filled sets every part, checkGetters compares each getter with it, and
 * missingPartsGiveNullOrEmpty shows which getters give null and which still give records or empty
 * lists when parts are absent. Both sources are built with kind 0.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.graphics.Rect;

import app.dispatch.MultiHandler;
import app.scope.MultiAdapter;

import barcode.EventTime;
import barcode.PhoneNumber;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scanning.BarcodeSource;

import shared.AddressData;
import shared.BarcodeData;
import shared.CalendarEventData;
import shared.ContactInfoData;
import shared.DriverLicenseData;
import shared.EmailData;
import shared.EventTimeData;
import shared.GeoPointData;
import shared.PersonNameData;
import shared.PhoneData;
import shared.SmsData;
import shared.UrlBookmarkData;
import shared.WifiData;

import widget.ValueRecord;

/**
 * Robolectric supplies working Point and Rect, which the bounding-box check compares by value.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeValuesTest {
    /**
     * Every part is set, and the contact arrays mix in null entries so the checks can show they
     * are dropped.
     */
    private static BarcodeData filled() {
        BarcodeData data = new BarcodeData();
        data.rawValue = "raw";
        data.displayValue = "shown";
        data.rawBytes = new byte[]{1, 2};
        data.format = 256;
        data.valueType = 8;
        // These four corners are what the bounding box is checked against.
        data.cornerPoints = new Point[]{new Point(10, 20), new Point(50, 15), new Point(48, 60), new Point(12, 58)};
        data.phone = phone("555", 2);
        data.email = new EmailData();
        data.email.type = 1;
        data.email.address = "a@b.c";
        data.email.subject = "Hi";
        data.email.body = "Body";
        data.url = new UrlBookmarkData();
        data.url.title = "Site";
        data.url.url = "https://example.org";
        data.sms = new SmsData();
        data.sms.message = "text";
        data.sms.phoneNumber = "556";
        data.wifi = new WifiData();
        data.wifi.encryptionType = 2;
        data.wifi.ssid = "net";
        data.wifi.password = "secret";
        data.geoPoint = new GeoPointData();
        data.geoPoint.lat = 1.5;
        data.geoPoint.lng = -2.5;
        data.driverLicense = new DriverLicenseData();
        data.driverLicense.documentType = "DL";
        data.driverLicense.issuingCountry = "NZ";
        data.calendarEvent = new CalendarEventData();
        data.calendarEvent.summary = "Meeting";
        data.calendarEvent.start = new EventTimeData();
        data.calendarEvent.start.rawValue = "20260101T0900";
        data.calendarEvent.end = new EventTimeData();
        data.calendarEvent.end.rawValue = "20260101T1000";
        data.contactInfo = new ContactInfoData();
        data.contactInfo.name = new PersonNameData();
        data.contactInfo.name.formattedName = "Ann Lee";
        data.contactInfo.title = "CTO";
        data.contactInfo.organization = "Acme";
        data.contactInfo.phones = new PhoneData[]{phone("1", 1), null};
        // A null first entry, then the same EmailData object the barcode carries.
        data.contactInfo.emails = new EmailData[]{null, data.email};
        data.contactInfo.urls = new String[]{"https://acme.test"};
        AddressData address = new AddressData();
        address.type = 1;
        address.addressLines = new String[]{"1 Road"};
        data.contactInfo.addresses = new AddressData[]{address, null};
        return data;
    }

    private static PhoneData phone(String number, int type) {
        PhoneData phone = new PhoneData();
        phone.number = number;
        phone.type = type;
        return phone;
    }

    /**
     * Shared by both implementations; data supplies the expected corner points, and the other
     * expectations are literals matching filled.
     */
    private static void checkGetters(BarcodeSource source, BarcodeData data) {
        assertEquals("raw", source.getRawValue());
        assertEquals("shown", source.getDisplayValue());
        assertArrayEquals(new byte[]{1, 2}, source.getRawBytes());
        assertEquals(256, source.getFormat());
        assertEquals(8, source.getValueType());
        assertArrayEquals(data.cornerPoints, source.getCornerPoints());
        // The box spans the corners' extremes: left 10 and right 50 from the x values 10, 50, 48,
        // 12; top 15 and bottom 60 from the y values 20, 15, 60, 58.
        assertEquals(new Rect(10, 15, 50, 60), source.getBoundingBox());
        assertEquals("555", source.getPhone().number);
        assertEquals(2, source.getPhone().type);
        assertEquals("a@b.c", source.getEmail().address);
        assertEquals("Body", source.getEmail().body);
        // A URL bookmark comes back as a TextPair with the title first and the URL second.
        assertEquals("Site", source.getUrl().first);
        assertEquals("https://example.org", source.getUrl().second);
        // An SMS uses the same TextPair, message first and phone number second.
        assertEquals("text", source.getSms().first);
        assertEquals("556", source.getSms().second);
        assertEquals("secret", source.getWifi().password);
        assertEquals(2, source.getWifi().encryptionType);
        assertEquals(-2.5, source.getGeoPoint().lng, 0);
        assertEquals("NZ", source.getDriverLicense().issuingCountry);
        // The event record keeps summary at slot 0 and wraps start and end as EventTime in slots 5
        // and 6.
        Object[] event = source.getCalendarEvent().values;
        assertEquals("Meeting", event[0]);
        assertEquals("20260101T0900", ((EventTime) event[5]).rawValue);
        assertEquals("20260101T1000", ((EventTime) event[6]).rawValue);

        Object[] contact = source.getContactInfo().values;
        // Slot 0 is the name record, whose own slot 0 is the formatted name.
        assertEquals("Ann Lee", ((ValueRecord) contact[0]).values[0]);
        // Compared as a set, so the check holds whichever of slots 1 and 2 gets the title.
        assertEquals(new HashSet<>(Arrays.asList("CTO", "Acme")), new HashSet<>(Arrays.asList(contact[1], contact[2])));
        List<?> phones = (List<?>) contact[3];
        // Two phone entries, one null, leave one PhoneNumber: null entries are skipped.
        assertEquals(1, phones.size());
        assertEquals("1", ((PhoneNumber) phones.get(0)).number);
        // Same for emails: the null first entry is dropped.
        assertEquals(1, ((List<?>) contact[4]).size());
        assertEquals(Arrays.asList("https://acme.test"), contact[5]);
        // Addresses likewise: two entries, one null, give one.
        assertEquals(1, ((List<?>) contact[6]).size());
    }

    @Test
    public void multiAdapterReadsTheScannedValues() {
        BarcodeData data = filled();
        checkGetters(new MultiAdapter(0, data), data);
    }

    @Test
    public void multiHandlerReadsTheScannedValues() {
        BarcodeData data = filled();
        // Same data and checks as the MultiAdapter test, through the other implementation.
        checkGetters(new MultiHandler(0, data), data);
    }

    @Test
    public void missingPartsGiveNullOrEmpty() {
        // Only an empty contact and a calendar event holding just an end time with no raw value.
        BarcodeData data = new BarcodeData();
        data.contactInfo = new ContactInfoData();
        data.calendarEvent = new CalendarEventData();
        data.calendarEvent.end = new EventTimeData();
        for (BarcodeSource source : new BarcodeSource[]{new MultiAdapter(0, data), new MultiHandler(0, data)}) {
            // No corner points, so no bounding box.
            assertNull(source.getBoundingBox());
            assertNull(source.getPhone());
            assertNull(source.getEmail());
            assertNull(source.getUrl());
            assertNull(source.getSms());
            assertNull(source.getWifi());
            assertNull(source.getGeoPoint());
            assertNull(source.getDriverLicense());
            // The event record is still built when its times are partly missing.
            Object[] event = source.getCalendarEvent().values;
            // No start time gives a null slot.
            assertNull(event[5]);
            // An end time object with a null raw value still becomes an EventTime.
            assertEquals(EventTime.class, event[6].getClass());
            Object[] contact = source.getContactInfo().values;
            assertNull(contact[0]);
            // Phones, emails, URLs and addresses come back as empty lists, not null, when their
            // arrays are unset.
            for (int i = 3; i < 7; i++) {
                assertEquals(0, ((List<?>) contact[i]).size());
            }
        }
        // Removing the whole records makes their getters return null.
        data.calendarEvent = null;
        data.contactInfo = null;
        assertNull(new MultiAdapter(0, data).getCalendarEvent());
        assertNull(new MultiHandler(0, data).getContactInfo());
    }
}
