/*
 * Looks up a device's AVTransport and RenderingControl services and wraps each, together with the
 * control point, in a control object.
 */
package com.lorretec;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Holds the AVTransport and RenderingControl services of a device.
 */
public interface ServiceBundle {

    final class ServiceBundleImpl implements ServiceBundle {
        public final TransportControlBase avTransport;
        public final RenderingControlBase renderingControl;


        public ServiceBundleImpl(ControlPoint controlPoint, Device<?, ?, ?> device) {
            // findService gives null when the device lacks the service, but the wrapper is created
            // anyway, so code using it must check for a null service.
            Service<?,?> avTransportService = device.findService(ServiceTypes.AV_TRANSPORT);
            avTransport = new ControlPointServices.AvTransportControl(controlPoint, avTransportService);
            Service<?,?> renderingService = device.findService(ServiceTypes.RENDERING_CONTROL);
            renderingControl = new ControlPointServices.RenderingControl(controlPoint, renderingService);
        }
    }
}
