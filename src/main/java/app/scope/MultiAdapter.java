/*
 * Adapts many unrelated callback and data interfaces to one class: the int kind picks the role and
 * the delegate holds the object that role works on. Each method casts the delegate to the type its
 * role needs, so a kind paired with the wrong delegate fails with ClassCastException. The roles
 * include converting BarcodeData fields into result objects, naming network transports, scheduling
 * hover tasks for cascading menus, cleaning up camera sessions after a failure, deleting old event
 * rows and forwarding results to a CallResult. The constructors choose the kind and, for the
 * camera wrappers, the implementation to use for the running API level.
 */
package app.scope;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.lifecycle.L_2;

import barcode.DriverLicenseInfo;
import barcode.EmailInfo;
import barcode.EventTime;
import barcode.GeoLocation;
import barcode.PhoneNumber;
import barcode.PostalAddress;

import cameracompat.CharacteristicsCompat;
import cameracompat.DeviceCompatLegacy;
import cameracompat.DeviceCompatModern;
import cameracompat.DeviceHandlerWrapper;
import cameracompat.SessionCompatModern;
import cameracompat.SessionHandlerWrapper;

import cameraimpl.SessionResource;

import capture.CaptureSessionController;
import capture.SessionRegistry;
import capture.SessionState;
import capture.SyncedSession;

import channels.CallResult;

import checks.Checks;

import coroutine.ResumeHandle;

import dynamicrange.DynamicRangeDefaults;
import dynamicrange.ProfilesWrapper;

import eventstore.DatabaseOpener;
import eventstore.EventStore;

import futures.ResultCallback;

import io.flutter.view.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import menu.CascadingEntry;
import menu.CascadingPopup;
import menu.MenuContainer;
import menu.MenuItemEntry;
import menu.OverflowWindow;

import menuhost.MenuContributor;

import ops.OperationCallback;

import quirks.QuirkRegistry;

import result.Completed;

import scanning.BarcodeSource;

import shared.AddressData;
import shared.BarcodeData;
import shared.CalendarEventData;
import shared.ContactInfoData;
import shared.DriverLicenseData;
import shared.EmailData;
import shared.EventTimeData;
import shared.GeoPointData;
import shared.HoverTask;
import shared.Logs;
import shared.PersonNameData;
import shared.PhoneData;
import shared.SmsData;
import shared.UrlBookmarkData;
import shared.WifiData;

import stream.ValueCollector;
import stream.ValueStream;

import streamimpl.ForwardingCollector;

import supply.ValueSupplier;

import suspension.SuspendMarker;

import sync.GuardedAction;

import text.TextViewWrapper;

import values.TextPair;

import widget.MenuHoverListener;
import widget.OverflowPresenter;
import widget.ValueRecord;
import widget.WidgetCallback;

import wifi.WifiNetwork;

public class MultiAdapter implements Provider, BarcodeSource, io.flutter.plugin.editing.a_2, MenuHoverListener, GuardedAction, WidgetCallback, OperationCallback, ValueStream, ResultCallback, w_2 {
    /**
     * Set once in a constructor and never reassigned; every method reads it through a cast chosen
     * by its role.
     */
    public final Object delegate;

    /**
     * General constructor: the caller must pair the kind with a delegate of the type that kind's
     * methods cast to.
     */
    public MultiAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns kind 25 wrapping the camera's dynamic-range profiles only on API 33 or later when
     * the characteristic is present; otherwise, including on a null value, it returns
     * DynamicRangeDefaults.DEFAULT.
     */
    public static MultiAdapter dynamicRangesFrom(CharacteristicsCompat characteristics) {
        MultiAdapter multiAdapter = null;
        DynamicRangeProfiles dynamicRangeProfiles;
        // The assignment inside the condition runs only after the API check passes, because the
        // characteristic key exists only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)) != null) {
            Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
            multiAdapter = new MultiAdapter(25, new ProfilesWrapper(dynamicRangeProfiles));
        }
        if (multiAdapter == null) {
            return DynamicRangeDefaults.DEFAULT;
        }
        return multiAdapter;
    }

    /**
     * Lists one label per matching transport in a fixed order: wifi, ethernet, vpn, mobile,
     * bluetooth. For example, a network on wifi through a VPN gives ["wifi", "vpn"].
     */
    public static ArrayList getNetworkTypes(NetworkCapabilities networkCapabilities) {
        ArrayList arrayList = new ArrayList();
        // A null or non-internet network reports only "none".
        if ((networkCapabilities == null) || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            arrayList.add("none");
            return arrayList;
        } else {
            // WIFI and WIFI_AWARE both count as "wifi".
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                arrayList.add("wifi");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                arrayList.add("ethernet");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                arrayList.add("vpn");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                arrayList.add("mobile");
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                arrayList.add("bluetooth");
            }
            // Internet capability is already confirmed in this branch, so a network with none of
            // the listed transports is reported as "other".
            if (arrayList.isEmpty() && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                arrayList.add("other");
            }
            if (arrayList.isEmpty()) {
                arrayList.add("none");
            }
            return arrayList;
        }
    }

    /**
     * Kind 8 forwards the call to the MultiAdapter held by the ActionMenuView, if there is one.
     * Every other kind treats the delegate as a Toolbar.
     */
    public void dismissPopupMenu(MenuContainer menuContainer) {
        switch (this.kind) {
            case 8: {
                ActionMenuView actionMenuView = (ActionMenuView) this.delegate;
                MultiAdapter multiAdapter = actionMenuView.l0;
                if (multiAdapter != null) {
                    multiAdapter.dismissPopupMenu(menuContainer);
                }
                break;
            }
            default: {
                Toolbar toolbar = (Toolbar) this.delegate;
                OverflowPresenter presenter = toolbar.P.k0;

                if (presenter != null) {
                    OverflowWindow overflowWindow = presenter.overflowWindow;
                    // While the overflow window is still showing, the method returns before
                    // visiting any contributor.
                    if (overflowWindow != null && overflowWindow.isShowing()) {
                        return;
                    }
                }

                // Any registered contributor ends in an exception here.
                for (MenuContributor contributor : toolbar.y0.Q) {
                    throw null;
                }
            }
        }
    }

    /**
     * Removes only callbacks posted with this menu as their token, which is how onItemHoverEnter
     * schedules its delayed HoverTask.
     */
    @Override
    public void onItemHoverExit(MenuContainer menuContainer, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menuContainer);
    }

    /**
     * Null when the barcode has no phone payload; otherwise builds a new PhoneNumber from its
     * number and type.
     */
    @Override
    public PhoneNumber getPhone() {
        PhoneData phoneData = ((BarcodeData) this.delegate).phone;
        return phoneData != null ? new PhoneNumber(phoneData.number, phoneData.type) : null;
    }

    @Override
    public void onSuccess(Object obj) {
        // Every kind takes the default branch, so the result is accepted and discarded.
        switch (this.kind) {
            default: {
                Void result = (Void) obj;
                return;
            }
        }
    }

    /**
     * Null without license data; otherwise copies the fourteen license fields in the order the
     * DriverLicenseInfo constructor takes them.
     */
    @Override
    public DriverLicenseInfo getDriverLicense() {
        DriverLicenseData license = ((BarcodeData) this.delegate).driverLicense;
        if (license == null) {
            return null;
        }
        return new DriverLicenseInfo(license.documentType, license.firstName, license.middleName, license.lastName, license.gender, license.addressStreet, license.addressCity, license.addressState, license.addressZip, license.licenseNumber, license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry);
    }

    /**
     * Errors go to the CallResult with the fixed code "sqlite_error", the message, and the details
     * as extra data.
     */
    @Override
    public void onError(Object details, String message) {
        ((CallResult) this.delegate).error("sqlite_error", message, details);
    }

    @Override
    public void f(int i10) {
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeData) this.delegate).displayValue;
    }

    /**
     * Kind 0 returns the delegate itself. Any other kind resolves a Context from the delegate
     * supplier and builds a new DatabaseOpener on every call. Wrapping it with ScopedProvider.of
     * keeps a single instance.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            default: {
                Context context = (Context) ((ValueSupplier) this.delegate).get();
                return new DatabaseOpener(4, context, "com.google.android.datatransport.events");
            }
        }
    }

    @Override
    public int getFormat() {
        return ((BarcodeData) this.delegate).format;
    }

    @Override
    public TextPair getUrl() {
        UrlBookmarkData bookmark = ((BarcodeData) this.delegate).url;
        if (bookmark != null) {
            return new TextPair(bookmark.title, bookmark.url, false);
        }
        return null;
    }

    /**
     * Builds the smallest axis-aligned Rect that holds every corner point. For example, corners
     * (10,20), (50,18), (52,60) and (8,62) give left 8, top 18, right 52 and bottom 62. An empty
     * array keeps the starting extremes, giving left Integer.MAX_VALUE and right
     * Integer.MIN_VALUE.
     */
    @Override
    public Rect getBoundingBox() {
        BarcodeData barcodeData = (BarcodeData) this.delegate;
        if (barcodeData.cornerPoints != null) {
            // Starting from opposite extremes lets the first point set all four edges.
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (Point point : barcodeData.cornerPoints) {
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            return new Rect(left, top, right, bottom);
        } else {
            return null;
        }
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeData) this.delegate).rawBytes;
    }

    @Override
    public String getRawValue() {
        return ((BarcodeData) this.delegate).rawValue;
    }

    /**
     * Null without an event. Start and end are converted separately, so either one may be null in
     * the resulting record.
     */
    @Override
    public ValueRecord getCalendarEvent() {
        CalendarEventData event = ((BarcodeData) this.delegate).calendarEvent;
        if (event == null) {
            return null;
        } else {
            EventTimeData start = event.start;
            EventTime startTime = start == null ? null : new EventTime(start.rawValue);
            EventTimeData end = event.end;
            return new ValueRecord(event.summary, event.description, event.location, event.organizer, event.status, startTime, end == null ? null : new EventTime(end.rawValue));
        }
    }

    /**
     * Deletes every event row older than the configured cleanup age in one transaction and returns
     * the number of rows removed. For example, a clock at 100000 with cleanupAgeMs 30000 gives a
     * cutoff of 70000, so rows with timestamp_ms below 70000 are removed.
     */
    @Override
    public Object execute() {
        int deleted;
        EventStore eventStore = (EventStore) this.delegate;
        long cutoff = eventStore.clock.getTime() - eventStore.config.cleanupAgeMs;
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        try {
            // The cutoff is bound as a selection argument instead of being written into the where
            // clause.
            deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
            database.setTransactionSuccessful();
        } finally {
            // Running endTransaction in finally commits only when setTransactionSuccessful was
            // reached; a delete that throws is rolled back.
            database.endTransaction();
        }
        return deleted;
    }

    @Override
    public int getValueType() {
        return ((BarcodeData) this.delegate).valueType;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((BarcodeData) this.delegate).cornerPoints;
    }

    /**
     * Finds the hovered menu among the cascading entries now showing and posts a HoverTask 200 ms
     * later. The task gets the entry after that menu and uses the menu as its token.
     */
    @Override
    public void onItemHoverEnter(MenuContainer menuContainer, MenuItemEntry menuItemEntry) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        // A null token removes every pending callback and message on the handler, including tasks
        // posted for other menus.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        int size = arrayList.size();
        int index = 0;
        // Linear search by reference. If the menu is not showing, index ends as -1 and nothing is
        // posted.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else {
                if (menuContainer == ((CascadingEntry) arrayList.get(index)).menu) {
                    break;
                } else {
                    index++;
                }
            }
        }

        if (index != -1) {
            // For the last showing menu there is no following entry, so the task receives null.
            int nextIndex = index + 1;
            CascadingEntry nextEntry = null;
            if (nextIndex < arrayList.size()) {
                nextEntry = (CascadingEntry) arrayList.get(nextIndex);
            }

            HoverTask hoverTask = new HoverTask(this, nextEntry, menuItemEntry, menuContainer);
            // Using the menu as the token lets onItemHoverExit cancel exactly this task before it
            // runs.
            popup.handler.postAtTime(hoverTask, menuContainer, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public EmailInfo getEmail() {
        EmailData emailData = ((BarcodeData) this.delegate).email;
        return emailData != null ? new EmailInfo(emailData.type, emailData.address, emailData.subject, emailData.body) : null;
    }

    @Override
    public void q(int i10) {
    }

    @Override
    public GeoLocation getGeoPoint() {
        GeoPointData geoPoint = ((BarcodeData) this.delegate).geoPoint;
        if (geoPoint != null) {
            return new GeoLocation(geoPoint.lat, geoPoint.lng);
        }
        return null;
    }

    @Override
    public TextPair getSms() {
        SmsData smsData = ((BarcodeData) this.delegate).sms;
        if (smsData != null) {
            return new TextPair(smsData.message, smsData.phoneNumber, false);
        }
        return null;
    }

    /**
     * Kind 18: the opener is cancelled under the controller lock. The session is finished only
     * when it is opening, opened or closing and the failure is not a cancellation, so a cancelled
     * open is not logged as a failure.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 18: {
                CaptureSessionController controller = (CaptureSessionController) this.delegate;
                synchronized (controller.lock) {
                    controller.opener.cancel();
                    SessionState state = controller.state;
                    if ((state == SessionState.OPENING || state == SessionState.OPENED || state == SessionState.CLOSING) && !(th instanceof CancellationException)) {
                        Logs.log("CaptureSession", "Opening session with fail " + controller.state, th);
                        controller.finish();
                    }
                }
                return;
            }
            // Other kinds release each held resource and set the list to null, so a repeated call
            // releases nothing. They then complete the close signal and unregister the session
            // after leaving the session lock.
            default: {
                SyncedSession session = (SyncedSession) this.delegate;
                synchronized (session.lock) {
                    List list = session.resources;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((SessionResource) it.next()).release();
                        }
                        session.resources = null;
                    }
                }
                // The registry is notified of the close before the session is removed from its
                // list.
                session.closeSignal.complete();
                SessionRegistry registry = session.registry;
                registry.onClosed(session);
                // Removal takes the registry's own lock, which is separate from the session lock
                // released above.
                synchronized (registry.lock) {
                    registry.sessions.remove(session);
                }
            }
        }
    }

    @Override 
    public String toString() {
        // Kind 16 wraps the delegate string in angle brackets, so "x" prints as "<x>"; other kinds
        // use Object's default.
        switch (this.kind) {
            case 16:
                return "<" + (String) this.delegate + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public void onResult(Object result) {
        ((CallResult) this.delegate).success(result);
    }

    /**
     * Calls the delegate with the collector wrapped in a ForwardingCollector. The suspension
     * marker is passed back unchanged so the caller can suspend; any other return becomes
     * Completed.INSTANCE.
     */
    @Override
    public Object collect(ValueCollector collector, ResumeHandle continuation) {
        Object result = ((L_2) this.delegate).v(new ForwardingCollector(collector, 1), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Completed.INSTANCE;
    }

    @Override
    public WifiNetwork getWifi() {
        WifiData wifiData = ((BarcodeData) this.delegate).wifi;
        if (wifiData != null) {
            return new WifiNetwork(wifiData.encryptionType, wifiData.ssid, wifiData.password);
        }
        return null;
    }

    /**
     * Null without contact data. The name becomes a nested ValueRecord, or null, and each array
     * becomes a list, with a missing array giving an empty list.
     */
    @Override
    public ValueRecord getContactInfo() {
        ValueRecord nameRecord;
        ContactInfoData contactInfo = ((BarcodeData) this.delegate).contactInfo;
        if (contactInfo == null) {
            return null;
        } else {
            PersonNameData personName = contactInfo.name;
            if (personName == null) {
                nameRecord = null;
            } else {
                nameRecord = new ValueRecord(personName.formattedName, personName.pronunciation, personName.prefix, personName.first, personName.middle, personName.last, personName.suffix);
            }
            String title = contactInfo.title;
            String organization = contactInfo.organization;
            PhoneData[] phones = contactInfo.phones;
            ArrayList phoneList = new ArrayList();
            if (phones != null) {
                // Null elements are skipped here and in the email and address loops, so a list can
                // be shorter than its array.
                for (PhoneData phone : phones) {
                    if (phone != null) {
                        phoneList.add(new PhoneNumber(phone.number, phone.type));
                    }
                }
            }
            EmailData[] emails = contactInfo.emails;
            ArrayList emailList = new ArrayList();
            if (emails != null) {
                for (EmailData email : emails) {
                    if (email != null) {
                        emailList.add(new EmailInfo(email.type, email.address, email.subject, email.body));
                    }
                }
            }
            String[] urls = contactInfo.urls;
            // Arrays.asList gives a fixed-size list backed by the urls array. Unlike the other
            // lists it keeps null entries.
            List urlList = urls != null ? Arrays.asList(urls) : new ArrayList();
            AddressData[] addresses = contactInfo.addresses;
            ArrayList addressList = new ArrayList();
            if (addresses != null) {
                for (AddressData address : addresses) {
                    if (address != null) {
                        addressList.add(new PostalAddress(address.type, address.addressLines));
                    }
                }
            }
            return new ValueRecord(nameRecord, title, organization, phoneList, emailList, urlList, addressList);
        }
    }

    /** Selects which of the implemented roles this instance serves. */
    public final int kind;

    /**
     * Kind 22 holds a new AtomicBoolean starting at the given value.
     */
    public MultiAdapter(boolean bool) {
        this.kind = 22;
        this.delegate = new AtomicBoolean(bool);
    }

    /**
     * Kind 27 looks up ExtraSupportedSurfaceCombinationsQuirk; every other kind looks up
     * SmallDisplaySizeQuirk.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27: {
                this.delegate = QuirkRegistry.INSTANCE.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            }
            default: {
                this.delegate = QuirkRegistry.INSTANCE.get(SmallDisplaySizeQuirk.class);
                break;
            }
        }
    }

    /**
     * Kind 20: on API 28 and above the session is wrapped without the handler; below that, the
     * handler is wrapped and passed along with the session.
     */
    public MultiAdapter(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 20;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.delegate = new SessionCompatModern(cameraCaptureSession, null);
        } else {
            this.delegate = new L_2(cameraCaptureSession, new SessionHandlerWrapper(handler));
        }
    }

    /**
     * Kind 21 uses the same API 28 split. The modern path rejects a null device through
     * requireNonNull, while the legacy path passes the device on as given.
     */
    public MultiAdapter(CameraDevice cameraDevice, Handler handler) {
        this.kind = 21;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.delegate = new DeviceCompatModern(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.delegate = new DeviceCompatLegacy(cameraDevice, new DeviceHandlerWrapper(handler));
        }
    }

    public MultiAdapter(TextView textView) {
        this.kind = 28;
        this.delegate = new TextViewWrapper(textView);
    }
}
