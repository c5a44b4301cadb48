package com.lorretec;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * Cling SetAVTransportURI action that reports its outcome through the AvTransportControl listener.
 */
public class SetUriCallback extends SetAVTransportURI {
    public final ControlPointServices.AvTransportControl listener;
    public final ResultCallback callback;
    public final String uri;

    /**
     * The two strings after the service go to the superclass; the last string is kept only to be
     * reported back on success.
     */
    public SetUriCallback(ControlPointServices.AvTransportControl avTransportControl, Service service, String str, String str2, ResultCallback resultCallback, String str3) {
        super(service, str, str2);
        this.listener = avTransportControl;
        this.callback = resultCallback;
        this.uri = str3;
    }

    @Override // org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
    public void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String str) {
        this.listener.onFailure(this.callback, str);
    }

    @Override // org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
    public void success(ActionInvocation actionInvocation) {
        // Success passes the stored uri, not anything read from the invocation, to the callback.
        this.listener.onSuccess(this.callback, this.uri);
    }
}
