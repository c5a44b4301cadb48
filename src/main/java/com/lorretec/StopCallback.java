/*
 * Cling Stop action whose success or failure is routed through an AvTransportControl to the
 * caller's ResultCallback once it is executed on a control point.
 */
package com.lorretec;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Stop;

public class StopCallback extends Stop {
    public final ControlPointServices.AvTransportControl listener;
    public final ResultCallback callback;

    public StopCallback(ControlPointServices.AvTransportControl avTransportControl, Service service, ResultCallback resultCallback) {
        super(service);
        this.listener = avTransportControl;
        this.callback = resultCallback;
    }

    @Override
    public void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultMsg) {
        // Cling's default failure message is passed on unchanged.
        this.listener.onFailure(this.callback, defaultMsg);
    }

    @Override
    public void success(ActionInvocation actionInvocation) {
        // Stop has no result value, so success reports null to the callback.
        this.listener.onSuccess(this.callback, null);
    }
}
