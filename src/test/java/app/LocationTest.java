/*
 * Checks how `CallbackDispatcher` routes failures, location service status results and successes
 * to the listener that its kind selects. Every listener appends what it receives to `seen`, so one
 * list comparison checks both the order and the content of the calls. `task` and `response` build
 * results with a chosen success flag, payload and provider states to drive each branch.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import app.callback.CallbackDispatcher;
import app.callback.SuccessHandler;

import errors.LocationError;

import geolocation.LocationFetcher;
import geolocation.ServiceStatusListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import locationsettings.SettingsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.LocationRequester;

import status.ServiceStatusCallback;

import tasks.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final List<Object> seen = new ArrayList<>();

    private final LocationFetcher fetcher = new LocationFetcher() {
        @Override
        public void onFailure(LocationError error) {
            seen.add(error);
        }

        @Override
        public void onLocation(Location location) {
            seen.add(location);
        }
    };

    private final ServiceStatusListener statusListener = new ServiceStatusListener() {
        @Override
        public void onError(String code, String message, Object details) {
            seen.add(code + ": " + message);
        }

        @Override
        public void onStatus(boolean enabled) {
            seen.add(enabled);
        }
    };

    /**
     * `getResult` returns the payload even when the task is marked unsuccessful.
     */
    private static TaskResult task(boolean successful, Object result) {
        return new TaskResult() {
            @Override
            public boolean isSuccessful() {
                return successful;
            }

            @Override
            public Object getResult() {
                return result;
            }
        };
    }

    private static SettingsResponse response(SettingsResponse.States states) {
        return new SettingsResponse(new SettingsResponse.Result(states));
    }

    @Test
    public void failuresReportAPositionErrorOrTheMessage() {
        // Kind 13 reports `errorWhileAcquiringPosition` to the fetcher, not the exception itself.
        new CallbackDispatcher(13, fetcher).onError(new IllegalStateException("no fix"));
        // A message callback receives the exception's message, or its `toString` when the message
        // is null.
        new CallbackDispatcher(0, (results.MessageCallback) seen::add).onError(new RuntimeException("timed out"));
        new CallbackDispatcher(0, (results.MessageCallback) seen::add).onError(new RuntimeException());
        assertEquals(Arrays.asList(LocationError.errorWhileAcquiringPosition, "timed out", "java.lang.RuntimeException"), seen);
    }

    @Test
    public void serviceStatusIsEnabledWhenAnyProviderIsUsable() {
        String disabled = "locationServicesDisabled: " + LocationError.locationServicesDisabled.describe();
        CallbackDispatcher dispatcher = new CallbackDispatcher(10, new ServiceStatusCallback(statusListener));
        // The status is enabled when either state is usable, here the second of the two.
        dispatcher.onLocationServiceStatus(task(true, response(new SettingsResponse.States(false, true))));
        dispatcher.onLocationServiceStatus(task(true, response(new SettingsResponse.States(false, false))));
        // Null states count as disabled.
        dispatcher.onLocationServiceStatus(task(true, response(null)));
        // A null response or a failed task reports the `locationServicesDisabled` error with its
        // description.
        dispatcher.onLocationServiceStatus(task(true, null));
        dispatcher.onLocationServiceStatus(task(false, null));
        assertEquals(Arrays.asList(true, false, false, disabled, disabled), seen);

        // Kind 9 closes the resource when the status arrives, even for a failed task.
        new CallbackDispatcher(9, (resources.ClosableResource) () -> seen.add("closed")).onLocationServiceStatus(task(false, null));
        assertEquals("closed", seen.get(5));
    }

    @Test
    public void successesGoWhereTheKindSays() {
        Location location = new Location("gps");
        // Kind 11 ignores the success value and requests updates with the requester's own options.
        new CallbackDispatcher(11, new LocationRequester() {
            @Override
            public Object getOptions() {
                return "high accuracy";
            }

            @Override
            public void requestUpdates(Object options) {
                seen.add(options);
            }
        }).onSuccess("ignored");
        new CallbackDispatcher(12, fetcher).onSuccess(location);
        // Kind 18 forwards the value as an event, and kind 0 passes it to a plain
        // `SuccessHandler`.
        new CallbackDispatcher(18, (streams.EventForwarder) seen::add).onSuccess("forwarded");
        new CallbackDispatcher(0, (SuccessHandler) seen::add).onSuccess("handled");
        assertEquals(Arrays.asList("high accuracy", location, "forwarded", "handled"), seen);
    }
}
