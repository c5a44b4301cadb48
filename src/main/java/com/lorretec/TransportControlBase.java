package com.lorretec;

/**
 * The type of a device's AVTransport control.
 */
public interface TransportControlBase {
}
