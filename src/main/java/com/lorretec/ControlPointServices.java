package com.lorretec;

import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Service;

/**
 * A control point and one service of a device; action outcomes are posted to the main thread.
 */
public class ControlPointServices {
    public final ControlPoint controlPoint;
    public final Service service;

    public ControlPointServices(ControlPoint controlPoint, Service service) {
        this.controlPoint = controlPoint;
        this.service = service;
    }

    /**
     * Posts the value to the callback's onSuccess on the main thread; a null callback is passed over.
     */
    public void onSuccess(ResultCallback callback, Object value) {
        if (callback != null) {
            // post always queues the notifier on the main looper, so the callback never runs
            // inside this call, even on the main thread.
            new Handler(Looper.getMainLooper()).post(new SuccessNotifier(callback, value));
        }
    }

    /**
     * Posts the message to the callback's onFailure on the main thread; a null callback is passed over.
     */
    public void onFailure(ResultCallback callback, String message) {
        if (callback != null) {
            // Same queuing as onSuccess. Failure notifications keep their order with successes.
            new Handler(Looper.getMainLooper()).post(new FailureNotifier(callback, message));
        }
    }

    /**
     * The subclasses add no behaviour. They only tag the control with the AVTransport or
     * RenderingControl type.
     */
    public static class AvTransportControl extends ControlPointServices implements TransportControlBase {
        public AvTransportControl(ControlPoint controlPoint, Service service) {
            super(controlPoint, service);
        }
    }

    public static class RenderingControl extends ControlPointServices implements RenderingControlBase {
        public RenderingControl(ControlPoint controlPoint, Service service) {
            super(controlPoint, service);
        }
    }
}
