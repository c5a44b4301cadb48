/*
 * Stand-in for Cling's AVTransport Stop action.
 */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/**
 * Unlike Cling's, passes no InstanceID input.
 */
public abstract class Stop extends ActionCallback {

    protected Stop(Service service) {
        super(new ActionInvocation(service, "Stop"));
    }
}
