package com.lorretec;

/**
 * Holds the listener that device events are forwarded to.
 */
public class DeviceEventHandler {
    /**
     * Set once in the constructor. The handler never swaps listeners.
     */
    public final DeviceEventListener listener;

    public DeviceEventHandler(DeviceEventListener listener) {
        this.listener = listener;
    }
}
