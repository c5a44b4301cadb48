package com.lorretec;

/**
 * Keys the callbacks map of TransportController by name.
 */
public enum TransportAction {
    /**
     * Callback maps are keyed by name(), so the key must be "STOP" exactly.
     */
    STOP
}
