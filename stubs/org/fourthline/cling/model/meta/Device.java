/*
 * Stand-in for a Cling device, such as a DLNA renderer: the services it offers.
 */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

import java.util.Arrays;
import java.util.List;

public class Device<DI, D extends Device, S extends Service> {
    private final List<S> services;

    @SafeVarargs
    public Device(S... services) {
        this.services = Arrays.asList(services);
    }

    /**
     * Unlike Cling, embedded devices are not searched.
     */
    public S findService(ServiceType serviceType) {
        for (S service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
