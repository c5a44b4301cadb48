/*
 * Subscribes to a service for the given seconds and forwards each event's TransportState value,
 * converted to the enum, to the listener.
 */
package com.lorretec;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.TransportState;

import java.util.Map;

/**
 * Subscribes to a service's events and hands each transport-state change to its listener.
 */
public class ServiceSubscription extends SubscriptionCallback {
    public final TransportStateListener listener;

    public ServiceSubscription(Service service, int durationSeconds, TransportStateListener listener) {
        super(service, durationSeconds);
        this.listener = listener;
    }

    @Override
    public void eventReceived(Map<String, String> values) {
        String state = values.get("TransportState");
        // Events lacking TransportState are dropped; a present value must match a TransportState
        // constant name exactly, or valueOf throws.
        if (state != null) {
            listener.onStateChanged(TransportState.valueOf(state));
        }
    }
}
