/*
 * Prints what the adapters produce. MultiAdapter turns a barcode's corner points and contact
 * details into a bounding box and a contact value. MultiHandler answers a "check" method call
 * using the ConnectivityManager held in a ValueHolder. LogEventEncoder writes a metrics event
 * field by field, and describe turns the nested contact value into text.
 */
package example;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;

import app.dispatch.MultiHandler;
import app.scope.MultiAdapter;

import barcode.EmailInfo;
import barcode.PhoneNumber;

import channels.CallResult;

import common.IncomingCall;

import inject.ValueHolder;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import logging.encoders.KeyedMetric;
import logging.encoders.LogEventEncoder;
import logging.encoders.MetricsEvent;
import logging.encoders.T1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.BarcodeData;
import shared.ContactInfoData;
import shared.EmailData;
import shared.PersonNameData;
import shared.PhoneData;

import widget.ValueRecord;

/** Shows the adapters at work: run it with mvn -B test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        BarcodeData barcode = new BarcodeData();
        // The corners span x 10 to 50 and y 15 to 60.
        barcode.cornerPoints = new Point[]{new Point(10, 20), new Point(50, 15), new Point(48, 60), new Point(12, 58)};
        barcode.contactInfo = new ContactInfoData();
        barcode.contactInfo.name = new PersonNameData();
        barcode.contactInfo.name.formattedName = "Ann Lee";
        barcode.contactInfo.organization = "Acme";
        PhoneData phone = new PhoneData();
        phone.number = "+64 9 555 0100";
        barcode.contactInfo.phones = new PhoneData[]{phone};
        EmailData email = new EmailData();
        email.address = "ann@acme.test";
        // A null entry sits beside a real email, so the output shows how getContactInfo handles
        // it.
        barcode.contactInfo.emails = new EmailData[]{email, null};
        MultiAdapter scanned = new MultiAdapter(0, barcode);
        System.out.println("Bounding box: " + scanned.getBoundingBox().toShortString());
        System.out.println("Contact: " + describe(scanned.getContactInfo()));

        Context context = RuntimeEnvironment.getApplication();
        // The answer arrives through one of the three CallResult methods, and each prints its own
        // line.
        new MultiHandler(0, new ValueHolder(context.getSystemService(ConnectivityManager.class))).onMethodCall(new IncomingCall("check"), new CallResult() {
            @Override
            public void success(Object result) {
                System.out.println("Network: " + result);
            }

            @Override
            public void error(String code, String message, Object details) {
                System.out.println("Error: " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                System.out.println("Not implemented");
            }
        });

        MetricsEvent event = new MetricsEvent();
        event.eventName = "ON_DEVICE_BARCODE_DETECT";
        event.clientType = 2;
        event.scannerAutoZoomEvent = "zoom 2.0x";
        // The cast gives the lambda its target type. Each field prints the number from its
        // KeyedMetric property, and null values are skipped.
        LogEventEncoder.INSTANCE.encode(event, (T1.ObjectEncoderContext) (field, value) -> {
            if (value != null) {
                System.out.println("Field " + field.name + " #" + ((KeyedMetric) field.properties.get(KeyedMetric.class)).number() + ": " + value);
            }
        });
    }

    /**
     * Recurses through a contact value: ValueRecord values go in parentheses and lists in
     * brackets. Phone and email infos reduce to their number or address, and anything else, null
     * included, goes through String.valueOf.
     */
    private static String describe(Object value) {
        if (value instanceof ValueRecord) {
            return Stream.of(((ValueRecord) value).values).map(Example::describe).collect(Collectors.joining(", ", "(", ")"));
        } else if (value instanceof List) {
            return ((List<?>) value).stream().map(Example::describe).collect(Collectors.joining(", ", "[", "]"));
        } else if (value instanceof PhoneNumber) {
            return ((PhoneNumber) value).number;
        } else if (value instanceof EmailInfo) {
            return ((EmailInfo) value).address;
        }
        return String.valueOf(value);
    }
}
