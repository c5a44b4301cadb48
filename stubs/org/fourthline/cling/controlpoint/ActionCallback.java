/*
 * Stand-in for Cling's ActionCallback: an action the service offers ends in success, one it lacks
 * in failure with a message.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

/**
 * Unlike Cling's, which contacts the device, this run() only checks whether the service declares
 * the action.
 */
public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    @Override
    public void run() {
        Service<?, ?> service = actionInvocation.getService();
        if (service != null && service.getAction(actionInvocation.getActionName()) != null) {
            success(actionInvocation);
        } else {
            failure(actionInvocation, null, "Action not offered: " + actionInvocation.getActionName());
        }
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
