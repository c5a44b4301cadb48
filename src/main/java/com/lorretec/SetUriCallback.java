/*
 * Cling SetAVTransportURI action whose outcome is routed back through an AvTransportControl to the
 * caller's ResultCallback; create it, then execute it on a control point.
 */
package com.lorretec;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

public class SetUriCallback extends SetAVTransportURI {
    public final ControlPointServices.AvTransportControl listener;
    public final ResultCallback callback;
    public final String uri;

    public SetUriCallback(ControlPointServices.AvTransportControl avTransportControl, Service service, String currentUri, String metadata, ResultCallback resultCallback, String uri) {
        // currentUri and metadata form the request sent to the device; the separate uri field is
        // only what success reports back, and the two are never compared.
        super(service, currentUri, metadata);
        this.listener = avTransportControl;
        this.callback = resultCallback;
        this.uri = uri;
    }

    @Override
    public void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultMsg) {
        this.listener.onFailure(this.callback, defaultMsg);
    }

    @Override
    public void success(ActionInvocation actionInvocation) {
        this.listener.onSuccess(this.callback, this.uri);
    }
}
