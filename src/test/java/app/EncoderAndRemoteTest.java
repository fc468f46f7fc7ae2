/*
 * Tests the log event encoder, a one-way binder call, and several small helpers reached through
 * `MultiHandler`, `CallbackDispatcher` and `MultiAdapter`. The encoder test records each field as
 * name=number=value, with the number read from its `KeyedMetric` property, to check the count, the
 * order and what is passed for unset fields. The binder test uses an in-process `Binder` whose
 * `onTransact` records what the proxy wrote, then checks that the completion task finished. The
 * last test checks renderer attach and detach, dialable characters, instance checks and the
 * `MultiAdapter` constructors.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.callback.CallbackDispatcher;
import app.dispatch.MultiHandler;
import app.scope.MultiAdapter;

import io.flutter.embedding.engine.renderer.m_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.encoders.KeyedMetric;
import logging.encoders.LogEventEncoder;
import logging.encoders.MetricsEvent;
import logging.encoders.T1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.RemoteSettings;
import remote.RemoteTarget;

import render.RendererHolder;

import service.ServiceClient;
import service.ServiceProxy;

import tasks.CompletionSource;

import text.TextViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class EncoderAndRemoteTest {
    @Test
    public void encodeAddsEveryDescriptorInDeclarationOrder() throws IOException {
        MetricsEvent event = new MetricsEvent();
        event.systemInfo = "system";
        event.eventName = "scan";
        event.clientType = 3;
        event.onDeviceBarcodeDetectionLogEvent = "detection";
        event.onDeviceBarcodeLoadLogEvent = "load";
        event.aggregatedOnDeviceBarcodeDetectionLogEvent = "aggregated";
        event.scannerAutoZoomEvent = "zoom";
        List<String> added = new ArrayList<>();
        // Joins each field's name, its `KeyedMetric` number and the value the encoder passes for
        // it.
        LogEventEncoder.INSTANCE.encode(event, (T1.ObjectEncoderContext) (field, value) ->
                added.add(field.name + "=" + ((KeyedMetric) field.properties.get(KeyedMetric.class)).number() + "=" + value));
        // All 128 fields are added, including unset ones, which arrive as null.
        assertEquals(128, added.size());
        // The first four come in declaration order even though their numbers jump: 1, 2, 37, 61.
        assertEquals(List.of("systemInfo=1=system", "eventName=2=scan", "isThickClient=37=null", "clientType=61=3"), added.subList(0, 4));
        assertTrue(added.contains("onDeviceBarcodeDetectionLogEvent=7=detection"));
        assertTrue(added.contains("onDeviceBarcodeLoadLogEvent=58=load"));
        assertTrue(added.contains("aggregatedOnDeviceBarcodeDetectionLogEvent=33=aggregated"));
        assertTrue(added.contains("scannerAutoZoomEvent=106=zoom"));
        assertEquals("documentScannerUiModuleScreenErrorEvent=131=null", added.get(127));
        // Exactly the seven fields set above carry values, so each set value reaches the context
        // as it was stored.
        assertEquals(7, added.stream().filter(entry -> !entry.endsWith("=null")).count());

        List<Object> beforeFailure = new ArrayList<>();
        // isThickClient is the third field, so the context throws on the third add.
        assertThrows(IOException.class, () -> LogEventEncoder.INSTANCE.encode(event, (T1.ObjectEncoderContext) (field, value) -> {
            beforeFailure.add(field);
            if (field == LogEventEncoder.isThickClient) {
                throw new IOException("closed");
            }
        }));
        // Encoding stops at the `IOException`: the failing field is recorded and no field after it
        // is added.
        assertEquals(3, beforeFailure.size());
    }

    @Test
    public void acceptSendsThePayloadOneWay() {
        List<Object> received = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails unless the parcel starts with the "remote.Service" descriptor that the
                // proxy was built with.
                data.enforceInterface("remote.Service");
                received.add(code);
                received.add(flags);
                // The reply parcel is null because the call is one-way, and flags 1 is
                // `IBinder.FLAG_ONEWAY`.
                received.add(reply);
                // The proxy writes an int before the bundle, so the reads must follow that order.
                received.add(data.readInt());
                received.add(data.readBundle(getClass().getClassLoader()).getString("key"));
                return true;
            }
        };
        Bundle values = new Bundle();
        values.putString("key", "value");
        CompletionSource source = new CompletionSource();
        new MultiHandler(new RemoteTarget(values), new RemoteSettings()).accept(new ServiceClient(new ServiceProxy(binder, "remote.Service")), source);
        // Code 1 is `IBinder.FIRST_CALL_TRANSACTION`, and the bundle arrives with its "key" value
        // intact.
        assertEquals(java.util.Arrays.asList(1, 1, null, 1, "value"), received);
        assertTrue(source.task.isDone());
        // `getNow` returns "unset" only while the task is pending, so null shows the task
        // completed with a null result.
        assertNull(source.task.getNow("unset"));
    }

    @Test
    public void smallJobs() {
        RendererHolder holder = new RendererHolder();
        MultiHandler rendering = new MultiHandler(0, holder);
        m_2 renderer = new m_2();
        // The renderer has to be set before the display callbacks, because "displayed" copies it
        // into the holder and "no longer displayed" clears the holder.
        rendering.setRenderer(renderer);
        rendering.onFlutterUiDisplayed();
        assertSame(renderer, holder.renderer);
        rendering.onFlutterUiNoLongerDisplayed();
        assertNull(holder.renderer);

        assertTrue(MultiHandler.isDialableChar('0') && MultiHandler.isDialableChar('9'));
        assertTrue(MultiHandler.isDialableChar('#') && MultiHandler.isDialableChar('*'));
        // Only digits, '#' and '*' count as dialable; '+' is rejected too.
        assertFalse(MultiHandler.isDialableChar('+') || MultiHandler.isDialableChar('a') || MultiHandler.isDialableChar('/'));

        Button button = new Button(RuntimeEnvironment.getApplication());
        // True when the object is an instance of any listed class; a `Button` matches through
        // `TextView`.
        assertTrue(new CallbackDispatcher(0, new Class<?>[]{Bundle.class, TextView.class}).isInstanceOfAny(button));
        assertFalse(new CallbackDispatcher(0, new Class<?>[]{Bundle.class}).isInstanceOfAny(button));
        // Null is an instance of no class, so the check gives false.
        assertFalse(new CallbackDispatcher(0, new Class<?>[]{View.class}).isInstanceOfAny(null));

        // Kind 16 wraps the string in angle brackets, while kind 4 falls back to the default
        // `Object.toString`.
        assertEquals("<abc>", new MultiAdapter(16, "abc").toString());
        assertTrue(new MultiAdapter(4, "abc").toString().startsWith("app.scope.MultiAdapter@"));
        // The boolean constructor sets kind 22 and keeps the value in an `AtomicBoolean`.
        MultiAdapter flag = new MultiAdapter(true);
        assertEquals(22, flag.kind);
        assertTrue(((AtomicBoolean) flag.delegate).get());
        // The view constructor sets kind 28 and wraps the view in a `TextViewWrapper`.
        MultiAdapter wrapped = new MultiAdapter(button);
        assertEquals(28, wrapped.kind);
        assertSame(button, ((TextViewWrapper) wrapped.delegate).textView);
    }
}
