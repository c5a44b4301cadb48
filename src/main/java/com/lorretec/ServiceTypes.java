package com.lorretec;

import org.fourthline.cling.model.types.ServiceType;

/**
 * The UPnP service types of a renderer.
 */
public class ServiceTypes {
    /**
     * Version 1 types. The tests build their services from these same constants.
     */
    public static final ServiceType AV_TRANSPORT = new ServiceType("schemas-upnp-org", "AVTransport", 1);
    public static final ServiceType RENDERING_CONTROL = new ServiceType("schemas-upnp-org", "RenderingControl", 1);
}
