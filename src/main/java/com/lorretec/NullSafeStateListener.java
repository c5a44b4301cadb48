package com.lorretec;

import org.fourthline.cling.support.model.TransportState;

/**
 * Wraps a TransportStateListener so a null delegate silently drops state changes instead of
 * throwing.
 */
public final class NullSafeStateListener implements TransportStateListener {
    public final TransportStateListener delegate;

    public NullSafeStateListener(TransportStateListener transportStateListener) {
        this.delegate = transportStateListener;
    }

    @Override // com.lorretec.TransportStateListener
    public final void onStateChanged(TransportState transportState) {
        TransportStateListener transportStateListener = this.delegate;
        if (transportStateListener != null) {
            transportStateListener.onStateChanged(transportState);
        }
    }
}
