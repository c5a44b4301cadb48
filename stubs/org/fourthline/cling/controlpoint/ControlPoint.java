/*
 * Stand-in for Cling's control point (the UPnP stack is not on Maven Central): runs each action
 * and subscription against the stand-in services at once.
 */
package org.fourthline.cling.controlpoint;

public class ControlPoint {

    public void execute(ActionCallback callback) {
        // Synchronous, unlike Cling's.
        callback.run();
    }

    public void execute(SubscriptionCallback callback) {
        callback.run();
    }
}
