package com.lorretec;

import androidx.annotation.NonNull;

import java.util.Map;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Controls one renderer device: builds its service controls and subscribes to events of both
 * services at construction.
 */
public class TransportController {
    public final Device<?, ?, ?> device;
    public final Map<String, ResultCallback<?>> callbacks;
    public final ServiceBundle services;

    public TransportController(@NonNull ControlPoint controlPoint, @NonNull Device<?, ?, ?> device, Map<String, ResultCallback<?>> callbackMap,
                              TransportStateListener transportStateListener) {
        this.device = device;
        this.callbacks = callbackMap;
        services = new ServiceBundle.ServiceBundleImpl(controlPoint, device);
        // Subscribe to the events of both services
        ControlPointServices avTransport = (ControlPointServices) ((ServiceBundle.ServiceBundleImpl) services).avTransport;
        NullSafeStateListener avTransportHandler = new NullSafeStateListener(transportStateListener);
        // Subscription duration of 600 is passed to ServiceSubscription for the AVTransport
        // service; the handler hands state changes on to the caller's listener.
        avTransport.controlPoint.execute(new ServiceSubscription(avTransport.service, 600, avTransportHandler));
        ControlPointServices renderingControl = (ControlPointServices) ((ServiceBundle.ServiceBundleImpl) services).renderingControl;
        // Rendering-control state events reach the caller's listener too.
        NullSafeStateListener renderingHandler = new NullSafeStateListener(transportStateListener);
        renderingControl.controlPoint.execute(new ServiceSubscription(renderingControl.service, 600, renderingHandler));
    }

    public void stop() {
        TransportControlBase avTransport = ((ServiceBundle.ServiceBundleImpl) services).avTransport;
        // Callbacks are looked up by the enum constant name, so the map must be keyed with
        // TransportAction names; a missing key yields a null callback.
        ResultCallback callback = callbacks.get(TransportAction.STOP.name());
        ControlPointServices.AvTransportControl control = (ControlPointServices.AvTransportControl) avTransport;
        Service service = control.service;
        // Only send Stop when the device's service offers that action
        if (service != null && service.getAction("Stop") != null) {
            StopCallback stopCallback = new StopCallback(control, control.service, callback);
            control.controlPoint.execute(stopCallback);
        }
    }
}
