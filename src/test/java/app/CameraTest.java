/*
 * Drives the camera glue through MultiAdapter, MultiHandler and CallbackDispatcher, each built
 * from a kind number or a typed argument plus a target. The tests cover dynamic-range lookup,
 * wrappers chosen by SDK level, quirk lookup, session failure handling, futures fed by completers,
 * camera-runtime shutdown, image buffering, surface handover and plain forwarding. Robolectric
 * provides camera characteristics, the main looper and real surfaces; counters are one-element
 * arrays so lambdas can change them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.lifecycle.L_2;

import app.callback.CallbackDispatcher;
import app.dispatch.MultiHandler;
import app.scope.MultiAdapter;

import availability.AvailabilityFetcher;

import camera.CameraEvent;
import camera.CameraEventListener;
import camera.CameraRegistry;
import camera.CameraRuntime;
import camera.ImageAvailableHandler;
import camera.SurfaceRequest;

import cameracompat.CharacteristicsCompat;
import cameracompat.DeviceCompatLegacy;
import cameracompat.SessionCompatModern;
import cameracompat.SessionHandlerWrapper;

import cameraimpl.SessionResource;

import capture.CaptureSessionController;
import capture.CompletionListener;
import capture.SessionRegistry;
import capture.SessionState;
import capture.SyncedSession;
import capture.ZslControl;

import common.Quirks;

import completer.ResultCompleter;

import dynamicrange.DynamicRangeDefaults;
import dynamicrange.ProfilesWrapper;

import imaging.ImageSource;
import imaging.RegisteredCamera;

import io.flutter.view.TextureRegistry.SurfaceProducer;
import io.flutter.view.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import listenable.PendingResult;

import logging.encoders.FutureAdapters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import streams.SurfaceHost;

import transform.Transformer;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @Test
    public void dynamicRangesComeFromTheReportedProfiles() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        CharacteristicsCompat compat = new CharacteristicsCompat(characteristics);
        // No dynamic-range key set: the shared default instance comes back.
        assertSame(DynamicRangeDefaults.DEFAULT, MultiAdapter.dynamicRangesFrom(compat));
        // The test checks only that this profiles object is wrapped, not how its entries are read.
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[]{DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        MultiAdapter ranges = MultiAdapter.dynamicRangesFrom(compat);
        // With the key present, a MultiAdapter of kind 25 holds a ProfilesWrapper around it.
        assertEquals(25, ranges.kind);
        assertSame(profiles, ((ProfilesWrapper) ranges.delegate).profiles);
    }

    @Test
    public void wrappersFollowTheSdk() {
        Handler handler = new Handler(Looper.getMainLooper());
        // At the test's default SDK a null session still gets a SessionCompatModern delegate.
        assertEquals(SessionCompatModern.class, new MultiAdapter((CameraCaptureSession) null, handler).delegate.getClass());
        // A null device at that SDK makes the constructor throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiAdapter((CameraDevice) null, handler));
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, new DynamicRangeProfiles(new long[0]));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is set by reflection and put back in finally for
        // later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            L_2 session = (L_2) new MultiAdapter((CameraCaptureSession) null, handler).delegate;
            // At SDK 27 the session and device wrappers each keep the given handler.
            assertSame(handler, ((SessionHandlerWrapper) session.b).handler);
            assertSame(handler, ((DeviceCompatLegacy) new MultiAdapter((CameraDevice) null, handler).delegate).handler.handler);
            // At SDK 27 the default comes back even though a profiles key, empty here, is set.
            assertSame(DynamicRangeDefaults.DEFAULT, MultiAdapter.dynamicRangesFrom(new CharacteristicsCompat(characteristics)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void quirksComeFromTheRegistryOrTheGivenList() {
        // Kinds 27 and 3, given no list, find no quirk.
        assertNull(new MultiAdapter(27).delegate);
        assertNull(new MultiAdapter(3).delegate);
        CaptureSessionOnClosedNotCalledQuirk quirk = new CaptureSessionOnClosedNotCalledQuirk();
        // From a list, the CaptureSessionOnClosedNotCalledQuirk instance is picked even with
        // another quirk ahead of it.
        assertSame(quirk, new MultiHandler(new Quirks(Arrays.asList(new SmallDisplaySizeQuirk(), quirk))).target);
        assertNull(new MultiHandler(new Quirks(Collections.emptyList())).target);
    }

    @Test
    public void failedOpenFinishesOnlyAnOpeningSession() {
        int[] cancels = {0};
        // Counts every run of the controller's runnable.
        CaptureSessionController controller = new CaptureSessionController(() -> cancels[0]++);
        MultiAdapter callback = new MultiAdapter(18, controller);
        controller.state = SessionState.OPENING;
        // A cancellation while opening leaves the state as it was.
        callback.onFailure(new CancellationException());
        assertEquals(SessionState.OPENING, controller.state);
        controller.state = SessionState.QUEUED;
        callback.onFailure(new IOException());
        assertEquals(SessionState.QUEUED, controller.state);
        // Of the three states tried, only CLOSING moves to RELEASED on failure.
        controller.state = SessionState.CLOSING;
        callback.onFailure(new IOException());
        assertEquals(SessionState.RELEASED, controller.state);
        // Three failures leave the counter at 3, whether or not the state changed.
        assertEquals(3, cancels[0]);
    }

    @Test
    public void failedSessionReleasesItsResourcesOnce() {
        int[] releases = {0};
        SessionRegistry registry = new SessionRegistry();
        PendingResult closed = new PendingResult();
        // Two resources that each count their release, and a completer over the closed future.
        SyncedSession session = new SyncedSession(new ArrayList<>(Arrays.<SessionResource>asList(() -> releases[0]++, () -> releases[0]++)), new ResultCompleter(closed), registry);
        registry.sessions.add(session);
        // The session is listed as both open and closing, so removal from both lists can be seen.
        registry.closing.add(session);
        MultiAdapter callback = new MultiAdapter(0, session);
        callback.onFailure(new IOException());
        callback.onFailure(new IOException());
        // Two resources released once each make 2; releasing again on the second failure would
        // make 4.
        assertEquals(2, releases[0]);
        assertTrue(closed.isDone());
        assertTrue(registry.sessions.isEmpty());
        assertTrue(registry.closing.isEmpty());
    }

    @Test
    public void availabilityAndRequestCompletersAreHandedOn() {
        // The inline executor runs the fetch at once, so the future already holds its value.
        PendingResult fetched = FutureAdapters.getFuture(new CallbackDispatcher(15, new AvailabilityFetcher(Runnable::run, "available")));
        // getNow gives null unless the future is done, so this also checks completion.
        assertEquals("available", fetched.getNow(null));
        CompletionListener listener = new CompletionListener();
        PendingResult request = FutureAdapters.getFuture(new CallbackDispatcher(23, listener));
        assertFalse(request.isDone());
        // The request future finishes only when the listener's completer is completed by hand.
        listener.completer.complete();
        assertTrue(request.isDone());
    }

    /**
     * Test camera: counts release calls and returns one future the test completes by hand.
     */
    static class Camera implements RegisteredCamera {
        final PendingResult released = new PendingResult();
        int releases;

        @Override
        public PendingResult release() {
            releases++;
            return released;
        }
    }

    @Test
    public void shutdownWithNoCamerasCompletesAtOnce() {
        int[] stops = {0};
        // Empty registry and inline executor: shutdown has nothing to wait for.
        CameraRuntime runtime = new CameraRuntime(() -> stops[0]++, new CameraRegistry(), Runnable::run);
        assertTrue(FutureAdapters.getFuture(new CallbackDispatcher(0, runtime)).isDone());
        // The runtime's stop runnable ran exactly once.
        assertEquals(1, stops[0]);
    }

    @Test
    public void shutdownCompletesOnTheRuntimeExecutorAfterEveryRelease() {
        CameraRegistry registry = new CameraRegistry();
        Camera first = new Camera();
        Camera second = new Camera();
        registry.cameras.put("0", first);
        registry.cameras.put("1", second);
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues work, so the test decides when completion runs.
        CameraRuntime runtime = new CameraRuntime(() -> { }, registry, queued::add);
        PendingResult shutdown = FutureAdapters.getFuture(new CallbackDispatcher(0, runtime));
        // A second shutdown request while the first is pending.
        PendingResult again = FutureAdapters.getFuture(new CallbackDispatcher(0, runtime));
        // Cameras leave the registry as soon as shutdown starts, before their releases finish.
        assertTrue(registry.cameras.isEmpty());
        second.released.complete(null);
        // With one release still open, nothing is queued yet.
        assertTrue(queued.isEmpty());
        first.released.complete(null);
        // After the last release the registry's release future is cleared, yet shutdown waits for
        // the queued work.
        assertNull(registry.releaseFuture);
        assertFalse(shutdown.isDone());
        queued.forEach(Runnable::run);
        // Running the queued work finishes both requests together.
        assertTrue(shutdown.isDone() && again.isDone());
        assertEquals(1, first.releases);
        // Each camera was released once despite two shutdown requests.
        assertEquals(1, second.releases);
    }

    @Test
    public void availableImagesAreBufferedOrCounted() {
        ZslControl zsl = new ZslControl(2);
        List<String> closed = new ArrayList<>();
        CallbackDispatcher buffering = new CallbackDispatcher(16, zsl);
        for (String name : new String[]{"a", "b", "c"}) {
            // Each image adds its name to closed when it is closed.
            buffering.onImageAvailable(() -> () -> closed.add(name));
        }
        // A source giving no image changes neither the buffer nor closed.
        buffering.onImageAvailable(() -> null);
        // A source that throws does not make onImageAvailable throw.
        buffering.onImageAvailable(() -> {
            throw new IllegalStateException("reader closed");
        });
        // With ZslControl(2), three images leave the newest two buffered and close the oldest, a.
        assertEquals(Arrays.asList("a"), closed);
        assertEquals(2, zsl.imageBuffer.images.size());

        List<Integer> counts = new ArrayList<>();
        ImageAvailableHandler handler = new ImageAvailableHandler() {
            @Override
            public void process(ImageSource source) {
                counts.add(pendingCount);
            }
        };
        new CallbackDispatcher(0, handler).onImageAvailable(() -> null);
        new CallbackDispatcher(0, handler).onImageAvailable(() -> null);
        // Two dispatchers on one handler see 1 then 2, so the count lives on the handler and grows
        // by one per arrival.
        assertEquals(Arrays.asList(1, 2), counts);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void surfaceRequestsGetTheProducersSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        List<Object> calls = new ArrayList<>();
        SurfaceProducer producer = new SurfaceProducer() {
            @Override
            public void setCallback(w_2 callback) {
                // Records the kind of the callback handed to the producer.
                calls.add(((MultiAdapter) callback).kind);
            }

            @Override
            public void setSize(int width, int height) {
                calls.add(width + "x" + height);
            }

            @Override
            public Surface getSurface() {
                return surface;
            }
        };
        // A generic array needs an unchecked cast; the array lets the inner class pass the
        // callback out.
        Consumer<Object>[] onDone = new Consumer[1];
        new CallbackDispatcher(new SurfaceHost() { }, producer).onSurfaceRequested(new SurfaceRequest() {
            @Override
            public Size getResolution() {
                return new Size(640, 480);
            }

            @Override
            public void provideSurface(Surface given, Executor executor, Consumer<Object> done) {
                calls.add(given);
                onDone[0] = done;
            }
        });
        // Order matters: callback set first, then the size from the request's resolution, then the
        // producer's surface handed to the request.
        assertEquals(Arrays.asList(24, "640x480", surface), calls);
        // The surface stays valid until the request reports it is done.
        assertTrue(surface.isValid());
        onDone[0].accept(null);
        // Running the done callback releases the surface.
        assertFalse(surface.isValid());
    }

    @Test
    public void eventsAndTransformsAreHandedOn() {
        List<Object> seen = new ArrayList<>();
        CameraEvent event = new CameraEvent();
        // An event goes straight to the listener.
        new CallbackDispatcher(0, (CameraEventListener) seen::add).onEvent(event);
        PendingResult result = new PendingResult();
        // apply returns the transformer's own result object, not a copy.
        assertSame(result, new CallbackDispatcher(0, (Transformer) input -> {
            seen.add(input);
            return result;
        }).apply("in"));
        // Both calls reached their targets, in order.
        assertEquals(Arrays.asList(event, "in"), seen);
    }
}
