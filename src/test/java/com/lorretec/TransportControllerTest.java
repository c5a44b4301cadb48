/*
 * Tests TransportController, ServiceSubscription, SetUriCallback and DeviceNotifier against a
 * control point, using services built from a type and the action names they offer. Outcomes reach
 * ResultCallback instances through posts to the main looper, so each test idles the looper before
 * asserting, and the Recorder notes whether delivery happened on the main thread.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.TransportState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TransportControllerTest {
    private final ControlPoint controlPoint = new ControlPoint();
    /**
     * The AVTransport service offers Stop and SetAVTransportURI; the rendering service offers no
     * actions.
     */
    private final Service avTransport = new Service(ServiceTypes.AV_TRANSPORT, "Stop", "SetAVTransportURI");
    private final Service rendering = new Service(ServiceTypes.RENDERING_CONTROL);

    /**
     * Records each outcome, and whether it arrived on the main thread.
     */
    static class Recorder implements ResultCallback<Object> {
        /**
         * Events are kept in arrival order as text, so assertions compare whole sequences.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onSuccess(Object result) {
            events.add("success " + result + " " + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void onFailure(String failureMessage) {
            events.add("failure " + failureMessage);
        }
    }

    @Test
    public void subscribesAndForwardsStateChanges() {
        List<TransportState> states = new ArrayList<>();
        // Construction is expected to subscribe to both services for 600 seconds and pass
        // transport states to the listener.
        new TransportController(controlPoint, new Device<>(avTransport, rendering), new HashMap<>(), states::add);
        for (Service service : new Service[]{avTransport, rendering}) {
            List<SubscriptionCallback> subscriptions = service.getSubscriptions();
            assertEquals(1, subscriptions.size());
            assertEquals(600, (int) subscriptions.get(0).getRequestedDurationSeconds());
        }
        // An event on AVTransport reaches the listener as the PLAYING constant.
        avTransport.sendEvent("TransportState", "PLAYING");
        assertEquals(List.of(TransportState.PLAYING), states);

        // A controller with a null listener is expected to take this event without throwing, and
        // the earlier list gains nothing.
        Service silent = new Service(ServiceTypes.AV_TRANSPORT);
        new TransportController(controlPoint, new Device<>(silent), new HashMap<>(), null);
        silent.sendEvent("TransportState", "STOPPED");
        assertEquals(1, states.size());
    }

    @Test
    public void stopReportsOnTheMainThread() {
        Recorder stop = new Recorder();
        Map<String, ResultCallback<?>> callbacks = new HashMap<>();
        callbacks.put(TransportAction.STOP.name(), stop);
        // stop posts its outcome, so nothing is recorded until the main looper runs; then success
        // arrives with a null result on the main thread.
        new TransportController(controlPoint, new Device<>(avTransport), callbacks, null).stop();
        assertTrue(stop.events.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("success null true"), stop.events);

        Recorder unsupported = new Recorder();
        callbacks.put(TransportAction.STOP.name(), unsupported);
        // A service without a Stop action is expected to produce no callback at all, neither
        // success nor failure.
        new TransportController(controlPoint, new Device<>(new Service(ServiceTypes.AV_TRANSPORT)), callbacks, null).stop();
        ShadowLooper.idleMainLooper();
        assertTrue(unsupported.events.isEmpty());
    }

    @Test
    public void setUriReportsItsOutcome() {
        ControlPointServices.AvTransportControl control = new ControlPointServices.AvTransportControl(controlPoint, avTransport);
        Recorder recorder = new Recorder();
        // On success the callback is expected to report its last argument, 'stored', as the
        // result.
        controlPoint.execute(new SetUriCallback(control, avTransport, "http://media/a.mp4", "", recorder, "stored"));
        Service lacking = new Service(ServiceTypes.AV_TRANSPORT);
        // On a service lacking SetAVTransportURI the failure message is expected to name the
        // missing action.
        controlPoint.execute(new SetUriCallback(control, lacking, "http://media/a.mp4", "", recorder, "stored"));
        // Calling failure directly with null arguments is expected to report the message 'error'.
        new SetUriCallback(control, avTransport, "", "", recorder, "").failure(null, null, null);
        // One idle delivers all three posts, and the list assertion requires them in posting
        // order.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("success stored true", "failure Action not offered: SetAVTransportURI", "failure error"),
                recorder.events);
    }

    @Test
    public void deviceNotifierUpdatesTheListener() {
        List<Device<?, ?, ?>> updated = new ArrayList<>();
        DeviceEventListener listener = new DeviceEventListener() {
            @Override
            public void onDeviceAdded(Device<?, ?, ?> device) {
            }

            @Override
            public void onDeviceUpdated(Device<?, ?, ?> device) {
                updated.add(device);
            }

            @Override
            public void onDeviceRemoved(Device<?, ?, ?> device) {
            }
        };
        Device<?, ?, ?> device = new Device<>(avTransport);
        // Posted to the main looper, DeviceNotifier is expected to hand the device to the
        // listener's onDeviceUpdated.
        new Handler(Looper.getMainLooper()).post(new DeviceNotifier(new DeviceEventHandler(listener), device));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(device), updated);
    }
}
