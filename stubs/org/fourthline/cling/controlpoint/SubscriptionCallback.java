/*
 * Stand-in for Cling's SubscriptionCallback: running it registers it on its service, which then
 * hands it each event as state variable names and values.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.Service;

import java.util.Map;

public abstract class SubscriptionCallback implements Runnable {
    protected final Service service;
    protected final Integer requestedDurationSeconds;

    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Integer getRequestedDurationSeconds() {
        return requestedDurationSeconds;
    }

    @Override
    public void run() {
        if (service != null) {
            // Cling subscribes over the network; this only registers.
            service.getSubscriptions().add(this);
        }
    }

    public abstract void eventReceived(Map<String, String> values);
}
