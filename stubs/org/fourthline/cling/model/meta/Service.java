/*
 * Stand-in for a Cling service of a device: it knows the actions it offers, keeps its
 * subscriptions and can send them a state change.
 */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.types.ServiceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Cling's Service, this one keeps its own subscriptions and hands each event to them
 * itself, synchronously.
 */
public class Service<D extends Device, S extends Service> {
    private final ServiceType serviceType;
    private final Map<String, Action> actions = new HashMap<>();
    private final List<SubscriptionCallback> subscriptions = new ArrayList<>();

    public Service(ServiceType serviceType, String... actionNames) {
        this.serviceType = serviceType;
        for (String name : actionNames) {
            actions.put(name, new Action(name));
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public Action getAction(String name) {
        return actions.get(name);
    }

    public List<SubscriptionCallback> getSubscriptions() {
        return subscriptions;
    }

    public void sendEvent(String variable, String value) {
        for (SubscriptionCallback subscription : new ArrayList<>(subscriptions)) {
            subscription.eventReceived(Collections.singletonMap(variable, value));
        }
    }
}
