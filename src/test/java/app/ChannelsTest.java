/*
 * Exercises the callback dispatchers and the `MultiHandler`/`MultiAdapter` channel code under
 * Robolectric. Replies land either in a plain reply list or in the recording `Answers` result.
 * `send` drives a `CallbackDispatcher` with the single argument 7L, so the instance tests can read
 * back what an `ApiRegistrar` handed to its `WebStorageApi`. The network tests put capabilities
 * built by `capabilities` on the shadowed active network and compare the labels that come back.
 * The permission and database tests check how codes, counts and messages turn into success or
 * error answers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebStorage;

import app.callback.ApiRegistrar;
import app.callback.CallbackDispatcher;
import app.callback.PigeonError;
import app.callback.WebStorageApi;
import app.callback.WebStorageCallback;
import app.callback.WebStorageHost;
import app.callback.WebStorageOwner;
import app.dispatch.MultiHandler;
import app.scope.MultiAdapter;

import channels.CallResult;

import common.IncomingCall;

import inject.ValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /** Records each answer as a list: the method and its arguments. */
    static class Answers implements CallResult {
        /**
         * Each entry starts with the answer kind, so one `assertEquals` checks both the order and
         * the content of every answer.
         */
        final List<List<Object>> calls = new ArrayList<>();

        @Override
        public void success(Object result) {
            calls.add(Arrays.asList("success", result));
        }

        @Override
        public void error(String code, String message, Object details) {
            // Details are kept even when null, which is why the expected error entries end in a
            // null.
            calls.add(Arrays.asList("error", code, message, details));
        }

        @Override
        public void notImplemented() {
            calls.add(Arrays.asList("notImplemented"));
        }
    }

    /**
     * The argument list holds only 7L, and the tests find 7L again as the identifier given to
     * `WebStorageApi`.
     */
    private static List<Object> send(CallbackDispatcher dispatcher) {
        List<Object> replies = new ArrayList<>();
        // The list is returned straight after `onMessage`, so the tests only see replies that are
        // sent before `onMessage` returns.
        dispatcher.onMessage(Arrays.asList(7L), replies::add);
        return replies;
    }

    @Test
    public void instanceMessagesRegisterTheInstanceAndReplyNull() {
        List<Object> added = new ArrayList<>();
        // Records each identifier and instance pair that the registrar passes on.
        WebStorageApi api = (identifier, instance) -> added.add(Arrays.asList(identifier, instance));
        // A successful registration with kind 2 replies with a list holding one null, and the
        // registered instance is a `WebStorage`.
        assertEquals(Arrays.asList(Arrays.asList((Object) null)), send(new CallbackDispatcher(2, new WebStorageHost(new ApiRegistrar(api)))));
        assertEquals(7L, ((List<?>) added.get(0)).get(0));
        assertTrue(((List<?>) added.get(0)).get(1) instanceof WebStorage);

        WebStorageOwner owner = new WebStorageOwner(new ApiRegistrar(api));
        // With kind 5 and an owner, the instance registered is a `WebStorageCallback` that points
        // back to that same owner object.
        send(new CallbackDispatcher(5, owner));
        assertSame(owner, ((WebStorageCallback) ((List<?>) added.get(1)).get(1)).getOwner());
    }

    /** Throws a checked Throwable where the interface declares none, as Kotlin code may. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        // The cast is unchecked and erased, so the `Throwable` is rethrown as it is while the
        // compiler treats it as T.
        throw (T) error;
    }

    @Test
    public void failedRegistrationRepliesTheError() {
        WebStorageApi pigeon = (identifier, instance) -> {
            // Choosing `RuntimeException` as T lets the lambda throw a `PigeonError` without
            // declaring it.
            ChannelsTest.<RuntimeException>sneakyThrow(new PigeonError("bad", "no room", "full"));
        };
        // A `PigeonError` reply is its three values in order: code "bad", message "no room",
        // details "full".
        assertEquals(Arrays.asList("bad", "no room", "full"), send(new CallbackDispatcher(2, new WebStorageHost(new ApiRegistrar(pigeon)))).get(0));

        WebStorageApi failing = (identifier, instance) -> {
            throw new IllegalStateException("broken");
        };
        // Any other exception gives a three-part reply.
        List<?> reply = (List<?>) send(new CallbackDispatcher(3, new WebStorageOwner(new ApiRegistrar(failing)))).get(0);
        // The first part is the simple class name and the second is `toString()`.
        assertEquals("IllegalStateException", reply.get(0));
        assertEquals("java.lang.IllegalStateException: broken", reply.get(1));
        // The third part starts with "Cause: null, Stacktrace: " and then the trace; the cause is
        // null because none was given.
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: broken"));
    }

    @Test
    public void checkAnswersTheLabelsOfTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Internet plus the wifi and vpn transports are set on the network that `getActiveNetwork`
        // returns, which is the one the handler reads.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities(true, NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_VPN));
        MultiHandler handler = new MultiHandler(0, new ValueHolder(manager));
        Answers answers = new Answers();
        handler.onMethodCall(new IncomingCall("check"), answers);
        handler.onMethodCall(new IncomingCall("listen"), answers);
        // "check" answers the labels in the order wifi then vpn, and "listen" is not a known
        // method, so it gets `notImplemented`.
        assertEquals(Arrays.asList(Arrays.asList("success", Arrays.asList("wifi", "vpn")), Arrays.asList("notImplemented")), answers.calls);
    }

    /**
     * Adds the internet capability only when `internet` is true, then adds every transport given.
     */
    private static NetworkCapabilities capabilities(boolean internet, int... transports) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        return capabilities;
    }

    @Test
    public void networkTypesLabelEachTransport() {
        // Both a null argument and a network without internet give ["none"], even when a transport
        // is present.
        assertEquals(Arrays.asList("none"), MultiAdapter.getNetworkTypes(null));
        assertEquals(Arrays.asList("none"), MultiAdapter.getNetworkTypes(capabilities(false, NetworkCapabilities.TRANSPORT_WIFI)));
        // A transport that has no label of its own gives ["other"].
        assertEquals(Arrays.asList("other"), MultiAdapter.getNetworkTypes(capabilities(true, NetworkCapabilities.TRANSPORT_USB)));
        // The expected labels run wifi, ethernet, mobile, bluetooth rather than in the order the
        // transports were added, and wifi-aware alone yields "wifi".
        assertEquals(Arrays.asList("wifi", "ethernet", "mobile", "bluetooth"), MultiAdapter.getNetworkTypes(capabilities(true,
                NetworkCapabilities.TRANSPORT_BLUETOOTH, NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_WIFI_AWARE)));
    }

    @Test
    public void permissionResultsAnswerByCode() {
        Answers answers = new Answers();
        MultiHandler handler = new MultiHandler(0, answers);
        // A null code counts as granted (success true), while DENIED answers success false rather
        // than an error.
        handler.onPermissionResult(null);
        handler.onPermissionResult("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        // A pending request answers an error under its own code, and any unknown code falls back
        // to the generic error; both errors have null details.
        handler.onPermissionResult("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING");
        handler.onPermissionResult("SOMETHING_ELSE");
        assertEquals(Arrays.asList(
                Arrays.asList("success", true),
                Arrays.asList("success", false),
                Arrays.asList("error", "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "Another request is ongoing and multiple requests cannot be handled at once.", null),
                Arrays.asList("error", "MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)), answers.calls);
    }

    @Test
    public void databaseRepliesGoToTheCallResult() {
        Answers answers = new Answers();
        MultiAdapter adapter = new MultiAdapter(0, answers);
        adapter.onResult(3);
        // `onError` takes the details first and the message second, and the answer uses the fixed
        // code "sqlite_error" with the two values swapped into message and details order.
        adapter.onError("row 2", "disk full");
        assertEquals(Arrays.asList(Arrays.asList("success", 3), Arrays.asList("error", "sqlite_error", "disk full", "row 2")), answers.calls);
    }
}
