/*
 * Callback receiving the transport state reported by a UPnP service subscription.
 */
package com.lorretec;

import org.fourthline.cling.support.model.TransportState;

public interface TransportStateListener {
    void onStateChanged(TransportState transportState);
}
