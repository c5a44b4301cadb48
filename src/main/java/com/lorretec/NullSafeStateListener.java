/*
 * Wraps a TransportStateListener so callers can pass a null listener; state changes are forwarded
 * when a delegate exists and dropped otherwise.
 */
package com.lorretec;

import org.fourthline.cling.support.model.TransportState;

public final class NullSafeStateListener implements TransportStateListener {
    public final TransportStateListener delegate;

    public NullSafeStateListener(TransportStateListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStateChanged(TransportState transportState) {
        if (delegate != null) {
            delegate.onStateChanged(transportState);
        }
    }
}
